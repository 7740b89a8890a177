/* Stand-in for the context middleware's API. */
package org.obmevex.mw.context.plugins;

import java.util.ArrayList;
import java.util.List;

import org.obmevex.mw.context.model.api.IContextElement;

/** Keeps a plugin's id and metadata, and hands its events to the middleware's listeners. */
public abstract class AbstractContextPlugin {
	private final String id;
	private final SingleProvidedContextTypePluginMetadata metadata;
	private final List<IContextListener> listeners = new ArrayList<IContextListener>();

	protected AbstractContextPlugin(String id, SingleProvidedContextTypePluginMetadata metadata) {
		this.id = id;
		this.metadata = metadata;
	}

	public String getId() {
		return this.id;
	}

	public SingleProvidedContextTypePluginMetadata getMetadata() {
		return this.metadata;
	}

	public void addContextListener(IContextListener listener) {
		this.listeners.add(listener);
	}

	public void activate() {
	}

	public void deactivate() {
	}

	protected void fireContextChangedEvent(Object source, IContextElement element) {
		for (IContextListener listener : this.listeners) {
			listener.contextChanged(source, element);
		}
	}
}
