// Stand-in for the WindMill ad SDK's start config (not shipped).
package com.windmill.sdk;

public class WMAdConfig {

    private final WMCustomController customController;

    private WMAdConfig(WMCustomController customController)
    {
        this.customController = customController;
    }

    public WMCustomController getCustomController()
    {
        return customController;
    }

    public static class Builder {
        private WMCustomController customController;

        public Builder customController(WMCustomController controller)
        {
            customController = controller;
            return this;
        }

        public WMAdConfig build()
        {
            return new WMAdConfig(customController);
        }
    }
}
