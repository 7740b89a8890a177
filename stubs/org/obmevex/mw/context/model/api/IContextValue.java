/* Stand-in for the context middleware's API. */
package org.obmevex.mw.context.model.api;

/** One value of a context element's data. */
public interface IContextValue {
	IValue getValue();
}
