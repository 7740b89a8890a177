/* Stand-in for the context middleware's API. */
package org.obmevex.mw.context.model.api;

/** The form in which a context value is given. */
public interface IRepresentation {
}
