/*
 * Drives the screen sensor plugin through one lifecycle on Robolectric's simulated Android and
 * prints each step: the plugin's id and declared entity and scope, every orientation event its
 * listener receives, and each simulated turn. The Android context is set before activate and unset
 * after deactivate.
 */
package org.obmevex.mw.context.plugins.screen.android.sensor;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.obmevex.mw.context.model.impl.values.BooleanValue;
import org.obmevex.mw.context.plugins.screen.android.sensor.model.ScreenSensorContextElement;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: does the context middleware's part for the plugin, with Robolectric as the Android
 * host. Run with mvn -B -q test -Dtest=ScreenSensorExample
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenSensorExample {

	@Test
	public void run() {
		ScreenSensor sensor = new ScreenSensor();
		System.out.println("plugin: " + sensor.getId());
		System.out.println("provides entity " + sensor.getMetadata().getEntity() + ", scope " + sensor.getMetadata().getScope());
		// Reads the flag through the element's context data under the orientation scope, as a
		// middleware consumer would, so the value found there must be a BooleanValue.
		sensor.addContextListener((source, element) -> System.out.println("event from " + element.getSource() + ": landscape "
				+ ((BooleanValue) element.getContextData().getValue(ScreenSensorContextElement.DEVICE_SCREEN_ORIENTATION_SCOPE)).getValue()));

		Context context = RuntimeEnvironment.getApplication();
		sensor.setAndroidContext(context);
		sensor.activate();
		turn(context, "+land");
		turn(context, "+land");
		turn(context, "+port");

		sensor.deactivate();
		sensor.unsetAndroidContext(context);
		// This turn comes after deactivation and unsetting the context, so any event printed after
		// it would come from a receiver still registered.
		turn(context, "+land");
	}

	/** Turns the device as Android would. */
	private static void turn(Context context, String orientation) {
		System.out.println("turn " + orientation);
		RuntimeEnvironment.setQualifiers(orientation);
		context.sendBroadcast(new Intent(Intent.ACTION_CONFIGURATION_CHANGED));
		// Robolectric queues the broadcast on the main looper; idling the looper delivers it
		// before this method returns.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
