package com.usercentrics.sdk

/**
 * The payload of a consent-updated event (ConsentEvents.consentUpdated, LambdaDispatch kind 5).
 * The tree builds none, so it carries no field yet.
 */
class UpdatedConsentPayload
