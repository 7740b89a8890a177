/*
 * Holds one landscape flag as a ScreenSensorContextValue and exposes it only under the
 * screen-orientation scope, returning null for every other key.
 */
package org.obmevex.mw.context.plugins.screen.android.sensor.model;

import java.util.HashSet;
import java.util.Set;

import org.obmevex.mw.context.model.api.IContextData;
import org.obmevex.mw.context.model.api.IContextValue;
import org.obmevex.mw.context.model.api.IScope;
import org.obmevex.mw.context.model.api.IValue;

public class ScreenSensorContextData implements IContextData {
	private final ScreenSensorContextValue contextValue;
	
	public ScreenSensorContextData(boolean landscape){
		this.contextValue = new ScreenSensorContextValue(landscape);
	}

	public IContextValue getContextValue(IScope scopeKey) {
		// A null or foreign scope fails this equals check and yields null.
		if(ScreenSensorContextElement.DEVICE_SCREEN_ORIENTATION_SCOPE.equals(scopeKey)) {
			return this.contextValue;
		} else {
			return null;
		}
	}

	public IValue getValue(IScope scopeKey) {
		if(ScreenSensorContextElement.DEVICE_SCREEN_ORIENTATION_SCOPE.equals(scopeKey)) {
			// Unwraps to the BooleanValue itself rather than the scoped wrapper.
			return this.contextValue.getValue();
		} else {
			return null;
		}
	}

	public Set keySet() {
		// Each call builds a new raw HashSet, so a caller modifying it cannot change this object.
		Set set = new HashSet();
		set.add(ScreenSensorContextElement.DEVICE_SCREEN_ORIENTATION_SCOPE);
		return set;
	}

}
