// Stand-in for the chat SDK's LocationMessageModule: nothing to do here (no location messages in this build); it is only added at start.
package sdk.chat.message.location;

import sdk.chat.core.module.Module;

public class LocationMessageModule implements Module {
    private static final LocationMessageModule instance = new LocationMessageModule();

    public static LocationMessageModule shared() { return instance; }

    @Override public String getName() { return "LocationMessageModule"; }
}
