/*
 * Holds one row of harness_models as public final fields, all set once by the constructor. The
 * constructor also fills alias fields that other readers use under their own names. Each alias is
 * a copy of a stored input or, for modelId, a piece of one, taken at construction, so it cannot
 * drift from its source afterwards. The getters return the fields unchanged, and getValues exposes
 * model under a further name.
 */
package unnamed;

/** A row of harness_models. */
public final class AgentConfig {
   public final String id;
   public final String name;
   public final String provider;
   public final String model;
   public final String baseUrl;
   public final String secretRef;
   public final boolean isActive;
   public final long createdAt;
   /**
    * Boxed rather than primitive, so null means no value was set; maxTokens, topP and
    * contextTokens work the same way.
    */
   public final Float temperature;
   public final Integer maxTokens;
   public final Float topP;
   public final String reasoningMode;
   public final String reasoningEffort;
   public final String toolCallMode;
   public final Integer contextTokens;
   public final String customHeaders;
   public final boolean pureChatMode;
   public final boolean visionEnabled;
   public final boolean imageGenerationEnabled;
   public final boolean responseApiEnabled;
   public final int apiKeyCount;
   public final int requestsPerMinutePerKey;
   // The active model is the default one a workflow run picks.
   public final boolean isDefault;
   // The model names this entry offers, comma separated (its model field); a workflow run picks one as its variant.
   public final String variants;

   // The fields the context report reads: a plain chat (no agent context), the tool call mode and the context window.
   public final boolean contextDisabled;
   public final String contextMode;
   public final Integer tokenLimit;

   // The chat's model picker reads a profile by these names: the profile's id, and its first model.
   public final String providerId;
   public final String modelId;

   /**
    * Takes the 22 column values in declaration order and stores them as given, with no checks.
    * Several neighbouring parameters share a type, so the compiler cannot catch values passed in
    * the wrong order.
    */
   public AgentConfig(String id, String name, String provider, String model, String baseUrl, String secretRef, boolean isActive,
         long createdAt, Float temperature, Integer maxTokens, Float topP, String reasoningMode, String reasoningEffort,
         String toolCallMode, Integer contextTokens, String customHeaders, boolean pureChatMode, boolean visionEnabled,
         boolean imageGenerationEnabled, boolean responseApiEnabled, int apiKeyCount, int requestsPerMinutePerKey) {
      this.id = id;
      this.name = name;
      this.provider = provider;
      this.model = model;
      this.baseUrl = baseUrl;
      this.secretRef = secretRef;
      this.isActive = isActive;
      this.createdAt = createdAt;
      this.temperature = temperature;
      this.maxTokens = maxTokens;
      this.topP = topP;
      this.reasoningMode = reasoningMode;
      this.reasoningEffort = reasoningEffort;
      this.toolCallMode = toolCallMode;
      this.contextTokens = contextTokens;
      this.customHeaders = customHeaders;
      this.pureChatMode = pureChatMode;
      this.visionEnabled = visionEnabled;
      this.imageGenerationEnabled = imageGenerationEnabled;
      this.responseApiEnabled = responseApiEnabled;
      this.apiKeyCount = apiKeyCount;
      this.requestsPerMinutePerKey = requestsPerMinutePerKey;
      // The aliases from here on are computed from the constructor's arguments, so each stays
      // equal to its source for the object's life. isDefault mirrors isActive, and variants
      // mirrors model.
      this.isDefault = isActive;
      this.variants = model;

      // These mirror pureChatMode, toolCallMode and contextTokens, so a null contextTokens gives a
      // null tokenLimit.
      this.contextDisabled = pureChatMode;
      this.contextMode = toolCallMode;
      this.tokenLimit = contextTokens;
      // This reuses the row's id, not the provider field.
      this.providerId = id;
      // Takes the first comma-separated entry and trims it. For example, model "m1, m2" splits to
      // "m1" and " m2", so the result is "m1". A null model gives null instead of calling split.
      this.modelId = model == null ? null : model.split(",")[0].trim();
   }

   public final String getId() {
      return this.id;
   }

   public final String getName() {
      return this.name;
   }

   public final String getProvider() {
      return this.provider;
   }

   public final String getModel() {
      return this.model;
   }

   public final String getBaseUrl() {
      return this.baseUrl;
   }

   public final String getSecretRef() {
      return this.secretRef;
   }

   public final boolean isActive() {
      return this.isActive;
   }

   public final long getCreatedAt() {
      return this.createdAt;
   }

   public final Float getTemperature() {
      return this.temperature;
   }

   public final Integer getMaxTokens() {
      return this.maxTokens;
   }

   public final Float getTopP() {
      return this.topP;
   }

   public final String getReasoningMode() {
      return this.reasoningMode;
   }

   public final String getReasoningEffort() {
      return this.reasoningEffort;
   }

   public final String getToolCallMode() {
      return this.toolCallMode;
   }

   public final Integer getContextTokens() {
      return this.contextTokens;
   }

   public final String getCustomHeaders() {
      return this.customHeaders;
   }

   public final boolean getPureChatMode() {
      return this.pureChatMode;
   }

   public final boolean getVisionEnabled() {
      return this.visionEnabled;
   }

   public final boolean getImageGenerationEnabled() {
      return this.imageGenerationEnabled;
   }

   public final boolean getResponseApiEnabled() {
      return this.responseApiEnabled;
   }

   public final int getApiKeyCount() {
      return this.apiKeyCount;
   }

   public final int getRequestsPerMinutePerKey() {
      return this.requestsPerMinutePerKey;
   }

   // ActionDispatcher's name for the model field: the profile's models, separated by commas
   public final String getValues() {
      // Returns the same value as getModel() and variants: the whole comma-separated list, not the
      // single entry held in modelId.
      return this.model;
   }
}
