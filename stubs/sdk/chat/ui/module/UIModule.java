// Stand-in for the chat SDK's UI module: its builder's settings are kept, nothing else.
package sdk.chat.ui.module;

import sdk.chat.core.module.Module;

public class UIModule implements Module {
    public String usernameHint;
    public boolean resetPasswordEnabled = true;

    public static Builder builder() { return new Builder(); }

    @Override public String getName() { return "UIModule"; }

    public static class Builder {
        private final UIModule module = new UIModule();

        public Builder setUsernameHint(String hint) { module.usernameHint = hint; return this; }
        public Builder setResetPasswordEnabled(boolean enabled) { module.resetPasswordEnabled = enabled; return this; }
        public UIModule build() { return module; }
    }
}
