/*
 * Immutable context element describing screen orientation; the sensor builds a new one for each
 * event. The constructor wraps the flag in a ScreenSensorContextData. Entity, scope and
 * representation are static constants shared with the data and value classes and with the plugin
 * metadata. Consumers can read the flag directly through isLandscape or through the data object's
 * scope lookup.
 */
package org.obmevex.mw.context.plugins.screen.android.sensor.model;

import org.obmevex.mw.context.model.api.IContextData;
import org.obmevex.mw.context.model.api.IContextElement;
import org.obmevex.mw.context.model.api.IEntity;
import org.obmevex.mw.context.model.api.IMetadata;
import org.obmevex.mw.context.model.api.IRepresentation;
import org.obmevex.mw.context.model.api.IScope;
import org.obmevex.mw.context.model.impl.Factory;

public class ScreenSensorContextElement implements IContextElement {
	
	public static final IEntity DEVICE_SCREEN_ENTITY = Factory.createEntity("#Thing.Concept.Entity.Resource.Screen");
	/**
	 * ScreenSensorContextData matches lookups against this constant with equals, so consumers must
	 * query with an equal scope to get the value.
	 */
	public static final IScope DEVICE_SCREEN_ORIENTATION_SCOPE = Factory.createScope("#Thing.Concept.Scope.Resource.Screen.Orientation");
	public static final IRepresentation DEVICE_SCREEN_ORIENTATION_REPRESENTATION = Factory.createRepresentation("#Thing.Concept.Representation.Resource.Screen.Orientation");
	private final String source;
	
	private final ScreenSensorContextData screenSensorContextData;
	
	/**
	 * Duplicates the flag stored in the data object so isLandscape needs no scope lookup or
	 * unwrapping.
	 */
	private final boolean landscape;
	
	public ScreenSensorContextElement(String source, boolean landscape){
		super();
		this.source = source;
		this.screenSensorContextData = new ScreenSensorContextData(landscape);
		this.landscape = landscape;
	}

	public IEntity getEntity() {
		return DEVICE_SCREEN_ENTITY;
	}

	public IScope getScope() {
		return DEVICE_SCREEN_ORIENTATION_SCOPE;
	}
	
	public IRepresentation getRepresentation(){
		return DEVICE_SCREEN_ORIENTATION_REPRESENTATION;
	}

	public String getSource() {
		return this.source;
	}

	public IContextData getContextData() {
		return this.screenSensorContextData;
	}

	public IMetadata getMetadata() {
		// Creates new default metadata on every call, unlike the value class, which returns the
		// shared empty metadata.
		return Factory.createDefaultMetadata();
	}
	
	
	public boolean isLandscape(){
		return this.landscape;
	}
}
