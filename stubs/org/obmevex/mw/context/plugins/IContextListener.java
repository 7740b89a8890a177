/* Stand-in for the context middleware's API. */
package org.obmevex.mw.context.plugins;

import org.obmevex.mw.context.model.api.IContextElement;

/** Added by the middleware to a plugin to receive its context events. */
public interface IContextListener {
	void contextChanged(Object source, IContextElement element);
}
