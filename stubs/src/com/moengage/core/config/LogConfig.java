/* Stand-in for the MoEngage SDK's LogConfig (not the product's code). */
package com.moengage.core.config;

public class LogConfig {

    public LogConfig(int level, boolean enabledForReleaseBuild) {
    }
}
