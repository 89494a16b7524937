package unnamed;

import java.io.IOException;

/** Stand-in for protobuf-lite's InvalidProtocolBufferException under a renamed name: unfinishedMessage is what was parsed before the failure. */
public class ParseException extends IOException {
   public MessageLite unfinishedMessage;

   public ParseException(String message) {
      super(message);
   }
}
