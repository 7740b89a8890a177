/*
 * Wraps the landscape flag in a BooleanValue tagged with the orientation scope and representation;
 * true means landscape, false means portrait or no landscape reading yet.
 */
package org.obmevex.mw.context.plugins.screen.android.sensor.model;

import org.obmevex.mw.context.model.api.IContextValue;
import org.obmevex.mw.context.model.api.IMetadata;
import org.obmevex.mw.context.model.api.IRepresentation;
import org.obmevex.mw.context.model.api.IScope;
import org.obmevex.mw.context.model.api.IValue;
import org.obmevex.mw.context.model.impl.values.BooleanValue;

public class ScreenSensorContextValue implements IContextValue {

	/**
	 * Package-private and assigned once in the constructor.
	 */
	final BooleanValue booleanValue;
	
	public ScreenSensorContextValue(boolean landscape) {
		this.booleanValue = new BooleanValue(landscape);
	}
	
	public IScope getScope() {
		return ScreenSensorContextElement.DEVICE_SCREEN_ORIENTATION_SCOPE;
	}
	
	public IRepresentation getRepresentation(){
		return ScreenSensorContextElement.DEVICE_SCREEN_ORIENTATION_REPRESENTATION;
	}

	public IValue getValue() {
		return this.booleanValue;
	}

	public IMetadata getMetadata() {
		// Returns the shared empty-metadata constant rather than building a new object.
		return IMetadata.EMPTY_METADATA;
	}

}
