/*
 * Publishes the device screen orientation as a boolean landscape context element.
 * setAndroidContext must run before activate: it seeds the landscape flag, and only a context
 * present at activation gets a configuration-change receiver. That receiver updates the flag, and
 * each update or activation fires a new ScreenSensorContextElement only while isPluginActive is
 * true. deactivate and unsetAndroidContext share the receiver field, and whichever runs first
 * unregisters it.
 */
package org.obmevex.mw.context.plugins.screen.android.sensor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;

import org.obmevex.mw.context.plugins.AbstractContextPlugin;
import org.obmevex.mw.context.plugins.SingleProvidedContextTypePluginMetadata;
import org.obmevex.mw.context.plugins.screen.android.sensor.model.ScreenSensorContextElement;

public class ScreenSensor extends AbstractContextPlugin {
	/**
	 * Serves both as the plugin identifier and as the source string of every element this sensor
	 * fires.
	 */
	public static final String PLUGIN_ID = "MUSIC Screen Sensor for Android";
	
	private Context androidContext;
	private BroadcastReceiver configurationListener;
	
	private boolean landscape = false;
	/**
	 * Guards sendContextEvent, so receiver callbacks arriving after deactivate produce no event.
	 */
	private boolean isPluginActive = false;
	
	public ScreenSensor(){
		super(PLUGIN_ID, new SingleProvidedContextTypePluginMetadata( 
				ScreenSensorContextElement.DEVICE_SCREEN_ENTITY, 
				ScreenSensorContextElement.DEVICE_SCREEN_ORIENTATION_SCOPE));
	}
	

	@Override
	public void activate() {
		super.activate();
		
		if(androidContext != null) {
			configurationListener = new ConfigurationListener();
			// Without a context set before this call, no receiver is registered, and only the
			// initial value sent below is ever reported.
			androidContext.registerReceiver(configurationListener, new IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED) );
		}		
		this.isPluginActive=true;
		// Sends the current flag at once, so listeners get an orientation even if the device never
		// rotates.
		sendContextEvent();
	}

	@Override
	public void deactivate() {
		// Cleared before unregistering, so a broadcast handled during teardown fires nothing.
		this.isPluginActive=false;
		if(this.androidContext!=null && this.configurationListener != null){
			this.androidContext.unregisterReceiver(this.configurationListener);
			// Nulled so that a later deactivate or unsetAndroidContext skips unregistering, since
			// Android throws IllegalArgumentException for a receiver that is not registered.
			this.configurationListener=null;
		}
		super.deactivate();
	}
	
	private void sendContextEvent(){
		if(this.isPluginActive){
			fireContextChangedEvent(this, new ScreenSensorContextElement(PLUGIN_ID, this.landscape));
		}
	}
	
	/**
	 * Sets landscape from the context's orientation; any value other than portrait or landscape
	 * keeps the previous one, which is false unless set earlier.
	 */
	public void setAndroidContext(Context androidContext) {
		this.androidContext = androidContext;
		int screenOrientation = this.androidContext.getResources().getConfiguration().orientation;
		if(screenOrientation == Configuration.ORIENTATION_LANDSCAPE) {
			this.landscape = true;
		} else if(screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
			this.landscape = false;
		}
	}
	
	public void unsetAndroidContext(Context androidContext) {
		if(this.configurationListener != null) {
			this.androidContext.unregisterReceiver(this.configurationListener);
			this.configurationListener = null;
		}
		this.androidContext = null;
	}
	
	private class ConfigurationListener extends BroadcastReceiver {
		
		@Override
		public void onReceive(Context context, Intent intent) {
			// Reads the orientation from the stored context, not from the intent. An event fires
			// only when the flag flips: with landscape false, a LANDSCAPE reading sets it to true
			// and fires once, and a second LANDSCAPE broadcast fires nothing. Configuration
			// changes that leave orientation alone, and undefined orientation values, are ignored.
			int screenOrientation = ScreenSensor.this.androidContext.getResources().getConfiguration().orientation;
			if(screenOrientation == Configuration.ORIENTATION_LANDSCAPE && !ScreenSensor.this.landscape){
				ScreenSensor.this.landscape = true;
				sendContextEvent();
			} else if (screenOrientation == Configuration.ORIENTATION_PORTRAIT && ScreenSensor.this.landscape) {
				ScreenSensor.this.landscape = false;
				sendContextEvent();
			}
		}
	}
	
	
}
