// Stand-in for the old AdMob SDK's ad request: keeps its test device ids.
package com.google.ads;

import java.util.ArrayList;
import java.util.List;

public class AdRequest {
	public enum ErrorCode { NO_FILL }

	public final List<String> testDevices = new ArrayList<>();

	public AdRequest addTestDevice(String deviceId) {
		testDevices.add(deviceId);
		return this;
	}
}
