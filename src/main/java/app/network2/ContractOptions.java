/*
 * Resolves contract settings through a chain of ContractOptions linked by parent: each getter
 * returns this level's field when it is non-null, otherwise asks the parent, recursing to the
 * root. Only getContract supplies a final default; the string getters return null when no level
 * sets them. The parent chain must be acyclic, or the recursion never ends.
 */
package app.network2;

import app.timing.LegalBasis;

public final class ContractOptions implements Option {
    public ContractOptions parent;
    public LegalBasis hash;
    public String hash2;
    public String name;
    public String version;

    public final LegalBasis getContract() {
        LegalBasis contract = this.hash;
        if (contract == null) {
            ContractOptions parentOptions = this.parent;
            LegalBasis inherited = parentOptions != null ? parentOptions.getContract() : null;
            // Every level applies this default, so a parent never returns null; the fallback
            // therefore takes effect only at the root, which has no parent.
            contract = inherited == null ? LegalBasis.CONTRACT : inherited;
        }

        return contract;
    }

    public final String getHash() {
        String value = this.hash2;
        if (value == null) {
            ContractOptions parentOptions = this.parent;
            value = parentOptions != null ? parentOptions.getHash() : null;
        }

        return value;
    }

    public final String getName() {
        String value = this.name;
        if (value == null) {
            ContractOptions parentOptions = this.parent;
            value = parentOptions != null ? parentOptions.getName() : null;
        }

        return value;
    }

    public final String getVersion() {
        String value = this.version;
        if (value == null) {
            ContractOptions parentOptions = this.parent;
            value = parentOptions != null ? parentOptions.getVersion() : null;
        }

        return value;
    }
}
