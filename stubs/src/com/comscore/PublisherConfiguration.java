/* Stand-in for comScore's PublisherConfiguration (not the product's code). */
package com.comscore;

public final class PublisherConfiguration {

    private PublisherConfiguration() {
    }

    public static class Builder {

        public Builder publisherId(String publisherId) {
            return this;
        }

        public PublisherConfiguration build() {
            return new PublisherConfiguration();
        }
    }
}
