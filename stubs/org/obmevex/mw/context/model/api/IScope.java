/* Stand-in for the context middleware's API. */
package org.obmevex.mw.context.model.api;

/** The kind of context reported about an entity. */
public interface IScope {
}
