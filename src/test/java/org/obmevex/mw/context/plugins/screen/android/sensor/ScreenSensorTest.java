/*
 * Checks the screen sensor's lifecycle under Robolectric. It records the landscape flag of every
 * event in a list and counts the receivers registered on the application. Each test changes
 * orientation through qualifiers or the configuration directly, then sends a configuration-changed
 * broadcast by hand.
 */
package org.obmevex.mw.context.plugins.screen.android.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obmevex.mw.context.plugins.screen.android.sensor.model.ScreenSensorContextElement;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreenSensorTest {

	private final List<Boolean> events = new ArrayList<Boolean>();
	private final ScreenSensor sensor = new ScreenSensor();
	private Application context;

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		// The listener is added before any activate call, so the event fired on activation is
		// recorded too.
		sensor.addContextListener((source, element) -> events.add(((ScreenSensorContextElement) element).isLandscape()));
	}

	private void broadcast() {
		context.sendBroadcast(new Intent(Intent.ACTION_CONFIGURATION_CHANGED));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void turn(String orientation) {
		RuntimeEnvironment.setQualifiers(orientation);
		broadcast();
	}

	/**
	 * Robolectric's record of receivers registered on the application; zero means the sensor holds
	 * none.
	 */
	private int receivers() {
		return shadowOf(context).getRegisteredReceivers().size();
	}

	@Test
	public void activateReportsLandscapeAndRegistersReceiver() {
		RuntimeEnvironment.setQualifiers("+land");
		sensor.setAndroidContext(context);
		sensor.activate();
		assertEquals(List.of(true), events);
		assertTrue(shadowOf(context).getRegisteredReceivers().get(0).getIntentFilter().hasAction(Intent.ACTION_CONFIGURATION_CHANGED));
	}

	@Test
	public void activateWithoutContextFiresFalseAndRegistersNothing() {
		sensor.activate();
		assertEquals(List.of(false), events);
		assertEquals(0, receivers());
	}

	@Test
	public void portraitContextAfterLandscapeReportsPortrait() {
		RuntimeEnvironment.setQualifiers("+land");
		sensor.setAndroidContext(context);
		// The expected false shows that activate reads the orientation from the context as it is
		// when activate runs, not as it was when first set.
		RuntimeEnvironment.setQualifiers("+port");
		sensor.setAndroidContext(context);
		sensor.activate();
		assertEquals(List.of(false), events);
	}

	@Test
	public void flipsFireOnlyOnRealChangeBetweenPortraitAndLandscape() {
		sensor.setAndroidContext(context);
		sensor.activate();
		turn("+land");
		turn("+land");
		// Expected trace: activate gives false, the first landscape turn true, the second nothing;
		// the undefined orientation gives nothing and does not reset the last value, so the next
		// landscape turn is silent too; the first portrait turn gives false and the second
		// nothing.
		context.getResources().getConfiguration().orientation = Configuration.ORIENTATION_UNDEFINED;
		broadcast();
		turn("+land");
		turn("+port");
		turn("+port");
		assertEquals(List.of(false, true, false), events);
	}

	@Test
	public void deactivateStopsEvents() {
		sensor.setAndroidContext(context);
		sensor.activate();
		sensor.deactivate();
		assertEquals(0, receivers());
		turn("+land");
		assertEquals(List.of(false), events);
	}

	@Test
	public void unsetContextWhileActiveStopsEventsAndDeactivateStillWorks() {
		sensor.setAndroidContext(context);
		sensor.activate();
		// Unsetting the context while active must unregister the receiver, and the later
		// deactivate must still complete with none registered.
		sensor.unsetAndroidContext(context);
		assertEquals(0, receivers());
		turn("+land");
		sensor.deactivate();
		assertEquals(List.of(false), events);
	}
}
