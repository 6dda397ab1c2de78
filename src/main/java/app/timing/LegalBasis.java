/*
 * Six legal grounds for processing, from consent to legitimate interests.
 */
package app.timing;

public enum LegalBasis {
    CONSENT,
    CONTRACT,
    LEGAL_OBLIGATION,
    VITAL_INTERESTS,
    PUBLIC_TASK,
    LEGITIMATE_INTERESTS
}
