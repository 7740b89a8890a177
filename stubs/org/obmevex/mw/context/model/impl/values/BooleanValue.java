/* Stand-in for the context middleware's API. */
package org.obmevex.mw.context.model.impl.values;

import org.obmevex.mw.context.model.api.IValue;

/** A true or false context value. */
public class BooleanValue implements IValue {
	private final boolean value;

	public BooleanValue(boolean value) {
		this.value = value;
	}

	public boolean getValue() {
		return this.value;
	}
}
