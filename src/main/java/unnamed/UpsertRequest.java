/*
 * Immutable value holding one model configuration: identity, provider, endpoint, key, rate limit,
 * optional sampling and reasoning options, custom headers and four feature switches. The main
 * constructor null-checks the required text fields. The mask constructor substitutes defaults
 * before delegating to it. equals, hashCode and toString all cover the same 19 fields.
 */
package unnamed;

public final class UpsertRequest {
    public final String id;
    public final String name;
    public final String provider;
    public final String model;
    public final String baseUrl;
    public final String apiKey;
    /**
     * Plain int, so it is never absent; the mask constructor's default for it is 0.
     */
    public final int requestsPerMinutePerKey;
    /**
     * The boxed Float and Integer fields may be null; hashCode counts a null as 0.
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
    /**
     * The only switch whose mask default is true.
     */
    public final boolean visionEnabled;
    public final boolean imageGenerationEnabled;
    public final boolean responseApiEnabled;

    public UpsertRequest(String id, String name, String provider, String model, String baseUrl, String apiKey, int requestsPerMinutePerKey, Float temperature, Integer maxTokens, Float topP, String reasoningMode, String reasoningEffort, String toolCallMode, Integer contextTokens, String customHeaders, boolean pureChatMode, boolean visionEnabled, boolean imageGenerationEnabled, boolean responseApiEnabled) {
        // The required text fields go to StringUtils.checkNotNull. customHeaders is checked
        // separately by getClass(), which throws NullPointerException on null. id, the boxed
        // fields and the mode fields may stay null.
        StringUtils.checkNotNull(name, provider, model, baseUrl, apiKey);
        customHeaders.getClass();
        this.id = id;
        this.name = name;
        this.provider = provider;
        this.model = model;
        this.baseUrl = baseUrl;
        this.apiKey = apiKey;
        this.requestsPerMinutePerKey = requestsPerMinutePerKey;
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
    }

    // Each bit set in mask replaces the matching argument with its default value
    public UpsertRequest(String id, String name, String provider, String model, String baseUrl, String apiKey, int requestsPerMinutePerKey, Float temperature, Integer maxTokens, Float topP, String reasoningMode, String reasoningEffort, String toolCallMode, Integer contextTokens, String customHeaders, boolean pureChatMode, boolean visionEnabled, boolean imageGenerationEnabled, boolean responseApiEnabled, int mask) {
        // Bit 1 clears id. Bits 32 through 16384 reset apiKey, the rate limit, the optional values
        // and customHeaders. The top four bits set the switches to false, true, false, false. Bits
        // 2, 4, 8 and 16 have no effect, so name, provider, model and baseUrl are always taken as
        // passed. The apiKey and customHeaders defaults are empty strings, so they still pass the
        // null checks. For mask 65569 (1 + 32 + 65536), id becomes null, apiKey becomes "" and
        // visionEnabled becomes true.
        this((mask & 1) != 0 ? null : id, name, provider, model, baseUrl, (mask & 32) != 0 ? "" : apiKey, (mask & 64) != 0 ? 0 : requestsPerMinutePerKey, (mask & 128) != 0 ? null : temperature, (mask & 256) != 0 ? null : maxTokens, (mask & 512) != 0 ? null : topP, (mask & 1024) != 0 ? null : reasoningMode, (mask & 2048) != 0 ? null : reasoningEffort, (mask & 4096) != 0 ? null : toolCallMode, (mask & 8192) != 0 ? null : contextTokens, (mask & 16384) != 0 ? "" : customHeaders, (mask & 32768) != 0 ? false : pureChatMode, (mask & 65536) != 0 ? true : visionEnabled, (mask & 131072) != 0 ? false : imageGenerationEnabled, (mask & 262144) != 0 ? false : responseApiEnabled);
    }

    /**
     * Checks identity first, then returns false at the first differing field. int and boolean
     * fields use ==; the rest use ObjectUtils.areEqual.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpsertRequest)) {
            return false;
        }
        UpsertRequest upsertRequest = (UpsertRequest) obj;
        if (!ObjectUtils.areEqual(this.id, upsertRequest.id)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.name, upsertRequest.name)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.provider, upsertRequest.provider)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.model, upsertRequest.model)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.baseUrl, upsertRequest.baseUrl)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.apiKey, upsertRequest.apiKey)) {
            return false;
        }
        if (this.requestsPerMinutePerKey != upsertRequest.requestsPerMinutePerKey) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.temperature, upsertRequest.temperature)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.maxTokens, upsertRequest.maxTokens)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.topP, upsertRequest.topP)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.reasoningMode, upsertRequest.reasoningMode)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.reasoningEffort, upsertRequest.reasoningEffort)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.toolCallMode, upsertRequest.toolCallMode)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.contextTokens, upsertRequest.contextTokens)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.customHeaders, upsertRequest.customHeaders)) {
            return false;
        }
        if (this.pureChatMode != upsertRequest.pureChatMode) {
            return false;
        }
        if (this.visionEnabled != upsertRequest.visionEnabled) {
            return false;
        }
        if (this.imageGenerationEnabled != upsertRequest.imageGenerationEnabled) {
            return false;
        }
        return this.responseApiEnabled == upsertRequest.responseApiEnabled;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, counting null as 0, and adds
     * Boolean.hashCode of responseApiEnabled last. It covers the same fields as equals, so equal
     * requests hash alike.
     */
    public final int hashCode() {
        String id = this.id;
        return Boolean.hashCode(this.responseApiEnabled) + HashUtils.addBoolean(HashUtils.addBoolean(HashUtils.addBoolean(HashUtils.addHash(
                (((((((((((((StringUtils.hashInt(this.requestsPerMinutePerKey, HashUtils.addHash(HashUtils.addHash(HashUtils.addHash(HashUtils.addHash(HashUtils.addHash((id == null ? 0 : id.hashCode()) * 31, this.name, 31), this.provider, 31), this.model, 31), this.baseUrl, 31), this.apiKey, 31), 31)
                + (this.temperature == null ? 0 : this.temperature.hashCode())) * 31)
                + (this.maxTokens == null ? 0 : this.maxTokens.hashCode())) * 31)
                + (this.topP == null ? 0 : this.topP.hashCode())) * 31)
                + (this.reasoningMode == null ? 0 : this.reasoningMode.hashCode())) * 31)
                + (this.reasoningEffort == null ? 0 : this.reasoningEffort.hashCode())) * 31)
                + (this.toolCallMode == null ? 0 : this.toolCallMode.hashCode())) * 31)
                + (this.contextTokens != null ? this.contextTokens.hashCode() : 0)) * 31, this.customHeaders, 31), 31, this.pureChatMode), 31, this.visionEnabled), 31, this.imageGenerationEnabled);
    }

    /**
     * Produces UpsertRequest(...) listing each field in declaration order, each preceded by its
     * name, and closes with ")".
     */
    public final String toString() {
        StringBuilder builder = StringUtils.startBuilder("UpsertRequest(id=", this.id, ", name=", this.name, ", provider=");
        StringUtils.appendPair(builder, this.provider, ", model=", this.model, ", baseUrl=");
        StringUtils.appendPair(builder, this.baseUrl, ", apiKey=", this.apiKey, ", requestsPerMinutePerKey=");
        // StringBuilder.append prints a null boxed value as "null", so absent options still show
        // in the text.
        builder.append(this.requestsPerMinutePerKey);
        builder.append(", temperature=");
        builder.append(this.temperature);
        builder.append(", maxTokens=");
        builder.append(this.maxTokens);
        builder.append(", topP=");
        builder.append(this.topP);
        builder.append(", reasoningMode=");
        StringUtils.appendPair(builder, this.reasoningMode, ", reasoningEffort=", this.reasoningEffort, ", toolCallMode=");
        builder.append(this.toolCallMode);
        builder.append(", contextTokens=");
        builder.append(this.contextTokens);
        builder.append(", customHeaders=");
        builder.append(this.customHeaders);
        builder.append(", pureChatMode=");
        builder.append(this.pureChatMode);
        builder.append(", visionEnabled=");
        StateNames.appendBooleans(builder, this.visionEnabled, ", imageGenerationEnabled=", this.imageGenerationEnabled, ", responseApiEnabled=");
        return StringUtils.finish(builder, this.responseApiEnabled, ")");
    }
}
