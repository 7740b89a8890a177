/*
 * Checks the orientation context element as a middleware consumer sees it: its fixed entity,
 * scope, representation and source, and its data, which holds one boolean under the orientation
 * scope and null for any other scope.
 */
package org.obmevex.mw.context.plugins.screen.android.sensor.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Set;

import org.junit.Test;
import org.obmevex.mw.context.model.api.IContextData;
import org.obmevex.mw.context.model.api.IScope;
import org.obmevex.mw.context.model.impl.Factory;
import org.obmevex.mw.context.model.impl.values.BooleanValue;
import org.obmevex.mw.context.plugins.screen.android.sensor.ScreenSensor;

public class ScreenSensorContextElementTest {

	/**
	 * Each check builds the scope anew from this name; the stub Factory makes scopes equal when
	 * kind and name match.
	 */
	private static final String ORIENTATION = "#Thing.Concept.Scope.Resource.Screen.Orientation";

	@Test
	public void consumerReadsElement() {
		ScreenSensorContextElement element = new ScreenSensorContextElement(ScreenSensor.PLUGIN_ID, true);
		assertEquals(Factory.createEntity("#Thing.Concept.Entity.Resource.Screen"), element.getEntity());
		assertEquals(Factory.createScope(ORIENTATION), element.getScope());
		assertEquals(Factory.createRepresentation("#Thing.Concept.Representation.Resource.Screen.Orientation"), element.getRepresentation());
		assertEquals(ScreenSensor.PLUGIN_ID, element.getSource());
		assertNotNull(element.getMetadata());
		assertTrue(element.isLandscape());

		IContextData data = element.getContextData();
		IScope scope = Factory.createScope(ORIENTATION);
		// Both access paths, through the context value and directly, must give the same landscape
		// flag.
		assertTrue(((BooleanValue) data.getContextValue(scope).getValue()).getValue());
		assertTrue(((BooleanValue) data.getValue(scope)).getValue());
		assertEquals(Set.of(scope), data.keySet());
	}

	@Test
	public void dataAnswersOnlyOrientationScopeAndHandsOutFreshKeySets() {
		IContextData data = new ScreenSensorContextData(false);
		IScope other = Factory.createScope("#Thing.Concept.Scope.Resource.Screen.Brightness");
		assertNull(data.getContextValue(other));
		assertNull(data.getValue(other));

		// Clearing a returned key set must not change the next one, so the data hands out a fresh
		// set on each call.
		data.keySet().clear();
		assertEquals(Set.of(Factory.createScope(ORIENTATION)), data.keySet());
	}
}
