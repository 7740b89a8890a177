/* Stand-in for the context middleware's API. */
package org.obmevex.mw.context.model.api;

import java.util.Set;

/** The values of a context element, one per scope. */
public interface IContextData {
	IContextValue getContextValue(IScope scopeKey);

	IValue getValue(IScope scopeKey);

	Set keySet();
}
