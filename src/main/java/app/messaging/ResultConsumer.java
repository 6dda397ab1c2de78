/*
 * Forwards every accepted value, cast to BaseMetadata, to the collector by calling its
 * ParseMode.send.
 */
package app.messaging;

import app.channel.ParseMode;
import app.channel.SegmentVisitor;

import util.pair.ProfileSettings;

public final class ResultConsumer implements ProfileSettings {
   public final SegmentVisitor collector;

   public ResultConsumer(SegmentVisitor collector) {
      this.collector = collector;
   }

   @Override
   public final void accept(Object value) {
      // Throws a ClassCastException unless the value is a BaseMetadata and the collector is a
      // ParseMode.
      BaseMetadata metadata = (BaseMetadata) value;
      ((ParseMode)this.collector).send(metadata);
   }
}
