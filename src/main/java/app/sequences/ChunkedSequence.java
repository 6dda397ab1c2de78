/*
 * Sequence that can also produce a sequence split by a count.
 */
package app.sequences;

import kotlin.sequences.Sequence;

public interface ChunkedSequence extends Sequence {
    Sequence chunk(int count);
}
