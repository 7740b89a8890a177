/* Stand-in for the context middleware's API. */
package org.obmevex.mw.context.model.api;

/** A context value's payload. */
public interface IValue {
}
