/* Stand-in for the context middleware's API. */
package org.obmevex.mw.context.model.api;

/** The thing that context is about. */
public interface IEntity {
}
