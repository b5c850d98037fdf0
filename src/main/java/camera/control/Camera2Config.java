/*
 * Wraps a Config and answers every ReadableConfig query by passing itself to the matching
 * ConfigDefaults helper, so all reads depend on the wrapped config that the constructor receives.
 * The nested Builder collects options in a MutableOptionsBundle that callers fill through
 * getMutableConfig, and build turns the current contents into a new Camera2Config through
 * OptionsBundle.from. fromCaptureRequest seeds a fresh builder by running findOptions on a source
 * config with the capture-request id string and a DelegatingCallback of kind 0 that holds the
 * builder and the source config.
 */
package camera.control;

import java.util.Set;

import camera.base.ExtendableBuilder;

import camera.config.Config;
import camera.config.ConfigDefaults;
import camera.config.MutableConfig;
import camera.config.MutableOptionsBundle;
import camera.config.OptionsBundle;
import camera.config.ReadableConfig;

public class Camera2Config implements ReadableConfig {

    @Override
    public Config getConfig() {
        return this.config;
    }

    /**
     * Assigned once in the constructor and never reassigned; it is the only state the wrapper
     * carries.
     */
    public final Config config;

    /*
        Создаёт класс с конфигурацией для выбора параметров камеры...
     */
    public Camera2Config(final Config config) {
        // Stores the given config as is, with no null check and no copy in this constructor.
        super(); this.config = config;
    }

    // the config accessors forward to the shared defaults
    @Override
    public Object retrieveOption(final Config.Option option, final Object valueIfMissing) {
        return ConfigDefaults.retrieveOption(this, option, valueIfMissing);
    }

    @Override
    public Object retrieveOption(final Config.Option option) {
        return ConfigDefaults.retrieveOption(this, option);
    }

    @Override
    public Set listOptions() {
        return ConfigDefaults.listOptions(this);
    }

    @Override
    public Config.OptionPriority getOptionPriority(final Config.Option option) {
        return ConfigDefaults.getOptionPriority(this, option);
    }

    @Override
    public boolean containsOption(final Config.Option option) {
        return ConfigDefaults.containsOption(this, option);
    }

    @Override
    public Object retrieveOptionWithPriority(final Config.Option option, final Config.OptionPriority priority) {
        return ConfigDefaults.retrieveOptionWithPriority(this, option, priority);
    }

    @Override
    public void findOptions(final String idSearchString, final Config.OptionConsumer consumer) {
        ConfigDefaults.findOptions(this, idSearchString, consumer);
    }

    @Override
    public Set getPriorities(final Config.Option option) {
        return ConfigDefaults.getPriorities(this, option);
    }

    public static final class Builder implements ExtendableBuilder<Camera2Config> {

        /**
         * getMutableConfig returns this same bundle, so options written through either path are
         * the ones build reads.
         */
        public final MutableOptionsBundle mutableConfig = MutableOptionsBundle.create();

        public Builder() {
            super();
        }

        @Override
        public final MutableConfig getMutableConfig() {
            return this.mutableConfig;
        }

        /**
         * Each call makes a new Camera2Config from whatever the bundle holds at that moment; the
         * builder stays usable afterwards.
         */
        public final Camera2Config build() {
            return new Camera2Config(OptionsBundle.from(mutableConfig));
        }

        /**
         * Returns the builder without building it, so the caller can add or override options
         * before calling build.
         */
        public static Camera2Config.Builder fromCaptureRequest(final Config config) {
            final Camera2Config.Builder builder = new Builder();
            config.findOptions(
                    "camera2.captureRequest.option.",
                    new DelegatingCallback(builder,config,0));
            return builder;
        }
    }
}
