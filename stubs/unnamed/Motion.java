package unnamed;

/** Stand-in for a Compose object a modifier node owns while attached (CapabilityNodeElement's capability), under a renamed name. */
public class Motion {
   public Object owner;

   public void setOwner(Object owner) {
      this.owner = owner;
   }
}
