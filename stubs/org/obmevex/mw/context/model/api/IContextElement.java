/* Stand-in for the context middleware's API. */
package org.obmevex.mw.context.model.api;

/** What a plugin reports in a context event. */
public interface IContextElement {
	IEntity getEntity();

	IScope getScope();

	IRepresentation getRepresentation();

	String getSource();

	IContextData getContextData();

	IMetadata getMetadata();
}
