/* Stand-in for the context middleware's API. */
package org.obmevex.mw.context.model.api;

/** Metadata of a context element or value. */
public interface IMetadata {
	IMetadata EMPTY_METADATA = new IMetadata() {};
}
