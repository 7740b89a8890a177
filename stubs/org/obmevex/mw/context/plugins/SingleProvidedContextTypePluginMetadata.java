/* Stand-in for the context middleware's API. */
package org.obmevex.mw.context.plugins;

import org.obmevex.mw.context.model.api.IEntity;
import org.obmevex.mw.context.model.api.IScope;

/** Declares the one entity and scope that a plugin provides. */
public class SingleProvidedContextTypePluginMetadata {
	private final IEntity entity;
	private final IScope scope;

	public SingleProvidedContextTypePluginMetadata(IEntity entity, IScope scope) {
		this.entity = entity;
		this.scope = scope;
	}

	public IEntity getEntity() {
		return this.entity;
	}

	public IScope getScope() {
		return this.scope;
	}
}
