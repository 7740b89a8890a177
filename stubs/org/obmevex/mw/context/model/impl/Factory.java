/* Stand-in for the context middleware's API. */
package org.obmevex.mw.context.model.impl;

import org.obmevex.mw.context.model.api.IEntity;
import org.obmevex.mw.context.model.api.IMetadata;
import org.obmevex.mw.context.model.api.IRepresentation;
import org.obmevex.mw.context.model.api.IScope;

/** Entities, scopes and representations are equal when of one kind and name. */
public final class Factory {

	private Factory() {
	}

	public static IEntity createEntity(String name) {
		return new Named("entity", name);
	}

	public static IScope createScope(String name) {
		return new Named("scope", name);
	}

	public static IRepresentation createRepresentation(String name) {
		return new Named("representation", name);
	}

	public static IMetadata createDefaultMetadata() {
		return new IMetadata() {};
	}

	private static final class Named implements IEntity, IScope, IRepresentation {
		private final String kind;
		private final String name;

		Named(String kind, String name) {
			this.kind = kind;
			this.name = name;
		}

		@Override
		public boolean equals(Object other) {
			return other instanceof Named && kind.equals(((Named) other).kind) && name.equals(((Named) other).name);
		}

		@Override
		public int hashCode() {
			return name.hashCode();
		}

		@Override
		public String toString() {
			return name;
		}
	}
}
