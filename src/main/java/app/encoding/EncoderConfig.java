/*
 * Configures an EncoderRegistry by pairing each message class with the static INSTANCE of its
 * encoder, one registerEncoder call per class. It also holds three public attribute-id arrays that
 * a static block fills. Each shown encoder's encode casts its value to a fixed type, so the class
 * a pair is registered under must be that type. Several pairs do not share a name: ErrorEncoder
 * serves TextViewBaseBinding, SessionEncoder serves FieldBindingBase and LogEventEncoder serves
 * Participant.
 */
package app.encoding;

import com.wage_parity.fismobile.R;

import registry.EncoderRegistry;
import registry.RegistryConfigurator;

public final class EncoderConfig implements RegistryConfigurator {
    /**
     * Typed as the RegistryConfigurator interface, so callers see only configure, and configure
     * reads no fields of its own, so this one instance can configure any number of registries.
     */
    public static final RegistryConfigurator INSTANCE = new EncoderConfig();
    /**
     * Final fixes only the reference: any caller can still overwrite the single element of the
     * array.
     */
    public static final int[] nameAttrs;
    /**
     * Holds the same value as nameAttrs but in an array of its own, so a write to one leaves the
     * other unchanged.
     */
    public static final int[] nameAttrsCopy;
    /**
     * Holds one element, the id of the defaultNavHost attribute.
     */
    public static final int[] navHostAttrs;

    static {
        // Filled after INSTANCE is constructed, because static initialisers run in textual order;
        // nothing in the constructor reads these arrays.
        nameAttrs = new int[]{16842755};
        nameAttrsCopy = new int[]{16842755};
        // The id comes from the app's generated R class, so its value follows the resources at
        // each build rather than a literal.
        navHostAttrs = new int[]{R.attr.defaultNavHost};
    }

    // registers the encoder for each message type
    public void configure(EncoderRegistry registry) {
        // Every call hands over the encoder's static INSTANCE rather than a new object. The shown
        // encoders keep no instance fields, so one object can serve all encode calls for its
        // class. Reading INSTANCE also initialises that encoder class, running its static tag
        // descriptions, if that has not happened yet.
        registry.registerEncoder(ConditionsBindingBase.class, ConditionsBindingBaseEncoder.INSTANCE);
        registry.registerEncoder(InstallationRecord.class, InstallationRecordEncoder.INSTANCE);
        registry.registerEncoder(ModelInfo.class, ModelInfoEncoder.INSTANCE);
        registry.registerEncoder(ModelOptions.class, ModelOptionsEncoder.INSTANCE);
        registry.registerEncoder(ModelLoadEvent.class, ModelLoadEventEncoder.INSTANCE);
        registry.registerEncoder(ModelDownloadEvent.class, ModelDownloadEventEncoder.INSTANCE);
        registry.registerEncoder(InferenceStats.class, InferenceStatsEncoder.INSTANCE);
        registry.registerEncoder(InferenceEvent.class, InferenceEventEncoder.INSTANCE);
        registry.registerEncoder(DetectorOptions.class, DetectorOptionsEncoder.INSTANCE);
        registry.registerEncoder(MessageTypeG7.class, MessageTypeG7Encoder.INSTANCE);
        registry.registerEncoder(ImageInfo.class, ImageInfoEncoder.INSTANCE);
        registry.registerEncoder(ImageProperties.class, ImagePropertiesEncoder.INSTANCE);
        registry.registerEncoder(PipelineStats.class, PipelineStatsEncoder.INSTANCE);
        registry.registerEncoder(PipelineEvent.class, PipelineEventEncoder.INSTANCE);
        registry.registerEncoder(KeyHolderA.class, KeyHolderAEncoder.INSTANCE);
        registry.registerEncoder(DelegateInfo.class, DelegateInfoEncoder.INSTANCE);
        registry.registerEncoder(DelegateStats.class, DelegateStatsEncoder.INSTANCE);
        registry.registerEncoder(BatchStats.class, BatchStatsEncoder.INSTANCE);
        registry.registerEncoder(BatchEvent.class, BatchEventEncoder.INSTANCE);
        registry.registerEncoder(MessageTypeH6.class, MessageTypeH6Encoder.INSTANCE);
        registry.registerEncoder(LatencyStats.class, LatencyStatsEncoder.INSTANCE);
        registry.registerEncoder(MessageTypeI6.class, MessageTypeI6Encoder.INSTANCE);
        registry.registerEncoder(LatencyEvent.class, LatencyEventEncoder.INSTANCE);
        registry.registerEncoder(KeyHolderB.class, KeyHolderBEncoder.INSTANCE);
        registry.registerEncoder(ResourceUsage.class, ResourceUsageEncoder.INSTANCE);
        registry.registerEncoder(EmptyMarker.class, EmptyMarkerEncoder.INSTANCE);
        registry.registerEncoder(MemoryStats.class, MemoryStatsEncoder.INSTANCE);
        registry.registerEncoder(MemoryEvent.class, MemoryEventEncoder.INSTANCE);
        // ProductEncoder casts its value to ProductInfo and describes tags 1 to 5, so ProductInfo
        // is the key that suits it.
        registry.registerEncoder(ProductInfo.class, ProductEncoder.INSTANCE);
        // NetworkEncoder casts to NetworkInfo and describes tags 1 to 4.
        registry.registerEncoder(NetworkInfo.class, NetworkEncoder.INSTANCE);
        registry.registerEncoder(MessageTypeG6.class, MessageTypeG6Encoder.INSTANCE);
        registry.registerEncoder(CacheStats.class, CacheStatsEncoder.INSTANCE);
        registry.registerEncoder(CacheEvent.class, CacheEventEncoder.INSTANCE);
        registry.registerEncoder(StorageStats.class, StorageStatsEncoder.INSTANCE);
        registry.registerEncoder(ValueKeyA7.class, ValueKeyA7Encoder.INSTANCE);
        registry.registerEncoder(StorageEvent.class, StorageEventEncoder.INSTANCE);
        registry.registerEncoder(ValidationStats.class, ValidationStatsEncoder.INSTANCE);
        registry.registerEncoder(ListDoneBaseBinding.class, ListDoneBaseBindingEncoder.INSTANCE);
        registry.registerEncoder(ValidationEvent.class, ValidationEventEncoder.INSTANCE);
        registry.registerEncoder(FeatureUsage.class, FeatureUsageEncoder.INSTANCE);
        registry.registerEncoder(FeatureEvent.class, FeatureEventEncoder.INSTANCE);
        registry.registerEncoder(OptionSet.class, OptionSetEncoder.INSTANCE);
        registry.registerEncoder(ConfigSnapshot.class, ConfigSnapshotEncoder.INSTANCE);
        registry.registerEncoder(ConfigEvent.class, ConfigEventEncoder.INSTANCE);
        registry.registerEncoder(DeviceStats.class, DeviceStatsEncoder.INSTANCE);
        registry.registerEncoder(DeviceEvent.class, DeviceEventEncoder.INSTANCE);
        registry.registerEncoder(NotificationDefinitionProvider.class, NotificationDefinitionProviderEncoder.INSTANCE);
        registry.registerEncoder(DeviceCapabilities.class, DeviceCapabilitiesEncoder.INSTANCE);
        registry.registerEncoder(SystemInfo.class, SystemInfoEncoder.INSTANCE);
        registry.registerEncoder(MakeContributionBindingBase.class, MakeContributionBindingBaseEncoder.INSTANCE);
        registry.registerEncoder(SystemEvent.class, SystemEventEncoder.INSTANCE);
        // ClientInfoEncoder here and CounterEncoder two lines down both describe tags 1 to 3 and
        // cast to ClientInfo and CounterInfo respectively, matching their keys.
        registry.registerEncoder(ClientInfo.class, ClientInfoEncoder.INSTANCE);
        // SessionEncoder casts to FieldBindingBase, so this key and that cast have to change
        // together if either type is renamed.
        registry.registerEncoder(FieldBindingBase.class, SessionEncoder.INSTANCE);
        registry.registerEncoder(CounterInfo.class, CounterEncoder.INSTANCE);
        registry.registerEncoder(RuntimeInfo.class, RuntimeInfoEncoder.INSTANCE);
        registry.registerEncoder(ItemOwner.class, ItemOwnerEncoder.INSTANCE);
        registry.registerEncoder(RuntimeEvent.class, RuntimeEventEncoder.INSTANCE);
        registry.registerEncoder(GsonHolder.class, GsonHolderEncoder.INSTANCE);
        registry.registerEncoder(ViewUtils.class, ViewUtilsEncoder.INSTANCE);
        registry.registerEncoder(MessageTypeJ5.class, MessageTypeJ5Encoder.INSTANCE);
        registry.registerEncoder(LaunchInfo.class, LaunchInfoEncoder.INSTANCE);
        registry.registerEncoder(SettingsTypeToken.class, SettingsTypeTokenEncoder.INSTANCE);
        registry.registerEncoder(MessageTypeK5.class, MessageTypeK5Encoder.INSTANCE);
        registry.registerEncoder(ParametersProvider.class, ParametersProviderEncoder.INSTANCE);
        registry.registerEncoder(LaunchEvent.class, LaunchEventEncoder.INSTANCE);
        // ExperimentEncoder expects ExperimentInfo and describes tags 1 to 3.
        registry.registerEncoder(ExperimentInfo.class, ExperimentEncoder.INSTANCE);
        // ErrorEncoder's encode casts to TextViewBaseBinding and it describes tags 1 to 6, so this
        // key, not an error type, is the one it needs.
        registry.registerEncoder(TextViewBaseBinding.class, ErrorEncoder.INSTANCE);
        registry.registerEncoder(ErrorDetails.class, ErrorDetailsEncoder.INSTANCE);
        // LogEventEncoder casts to Participant and describes tags 1 to 7. Registering it under
        // another class would make each of its encode calls fail with ClassCastException.
        registry.registerEncoder(Participant.class, LogEventEncoder.INSTANCE);
        registry.registerEncoder(ErrorSummary.class, ErrorSummaryEncoder.INSTANCE);
        registry.registerEncoder(WarningEvent.class, WarningEventEncoder.INSTANCE);
        registry.registerEncoder(RetryInfo.class, RetryInfoEncoder.INSTANCE);
        registry.registerEncoder(PreferenceValue.class, PreferenceValueEncoder.INSTANCE);
        registry.registerEncoder(HelpOpportunitiesBaseBinding.class, HelpOpportunitiesBaseBindingEncoder.INSTANCE);
        registry.registerEncoder(RetryEvent.class, RetryEventEncoder.INSTANCE);
        registry.registerEncoder(BundleUtils.class, BundleUtilsEncoder.INSTANCE);
        registry.registerEncoder(QueueStats.class, QueueStatsEncoder.INSTANCE);
        registry.registerEncoder(ChildView.class, ChildViewEncoder.INSTANCE);
        registry.registerEncoder(QueueEvent.class, QueueEventEncoder.INSTANCE);
        registry.registerEncoder(DuePaymentsBindingBase.class, DuePaymentsBindingBaseEncoder.INSTANCE);
        registry.registerEncoder(MessageTypeO7.class, MessageTypeO7Encoder.INSTANCE);
        registry.registerEncoder(OnboardingBaseBinding.class, OnboardingBaseBindingEncoder.INSTANCE);
        registry.registerEncoder(UploadStats.class, UploadStatsEncoder.INSTANCE);
        registry.registerEncoder(UploadEvent.class, UploadEventEncoder.INSTANCE);
        registry.registerEncoder(MessageTypeU7.class, MessageTypeU7Encoder.INSTANCE);
        registry.registerEncoder(MessageTypeT7.class, MessageTypeT7Encoder.INSTANCE);
        registry.registerEncoder(ScanStats.class, ScanStatsEncoder.INSTANCE);
        registry.registerEncoder(ScanEvent.class, ScanEventEncoder.INSTANCE);
        registry.registerEncoder(AccountBindingBase.class, AccountBindingBaseEncoder.INSTANCE);
        registry.registerEncoder(FrameStats.class, FrameStatsEncoder.INSTANCE);
        registry.registerEncoder(FrameEvent.class, FrameEventEncoder.INSTANCE);
        registry.registerEncoder(CaptureStats.class, CaptureStatsEncoder.INSTANCE);
        registry.registerEncoder(CaptureEvent.class, CaptureEventEncoder.INSTANCE);
        // TimingEncoder has a single tag and casts to TimingInfo.
        registry.registerEncoder(TimingInfo.class, TimingEncoder.INSTANCE);
        registry.registerEncoder(ClaimsDefinitionProvider.class, ClaimsDefinitionProviderEncoder.INSTANCE);
        registry.registerEncoder(CallbackStats.class, CallbackStatsEncoder.INSTANCE);
        registry.registerEncoder(GalriDexBindingBase.class, GalriDexBindingBaseEncoder.INSTANCE);
        registry.registerEncoder(MessageTypeL5.class, MessageTypeL5Encoder.INSTANCE);
        registry.registerEncoder(CallbackEvent.class, CallbackEventEncoder.INSTANCE);
        registry.registerEncoder(FragmentHomeBinding.class, FragmentHomeBindingEncoder.INSTANCE);
        registry.registerEncoder(TaskStats.class, TaskStatsEncoder.INSTANCE);
        registry.registerEncoder(TaskEvent.class, TaskEventEncoder.INSTANCE);
        registry.registerEncoder(SchedulerStats.class, SchedulerStatsEncoder.INSTANCE);
        registry.registerEncoder(SchedulerEvent.class, SchedulerEventEncoder.INSTANCE);
        registry.registerEncoder(ValidatedField.class, ValidatedFieldEncoder.INSTANCE);
        registry.registerEncoder(AccountItemSummaryBindingBase.class, AccountItemSummaryBindingBaseEncoder.INSTANCE);
        registry.registerEncoder(DependentRepository.class, DependentRepositoryEncoder.INSTANCE);
        registry.registerEncoder(ChartRenderer.class, ChartRendererEncoder.INSTANCE);
    }
}
