/*
 * Static helpers with no mutable state of their own, used by the app's Compose screens and by its
 * services. The non-UI helpers cover JSON key-entry parsing, keyword-based vendor detection that
 * openAutostartSettings uses to choose settings intents (each started through tryStartActivity),
 * carry-less arithmetic on four-word field elements, supertype and type-mapping checks, and
 * gesture and cursor math on longs that pack two 32-bit halves with x high and y low. The
 * composable functions share the composer's remembered slots, so each must read its slots in the
 * same order on every pass. The last methods forward to other helpers under the names their
 * callers use.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.os.Trace;
import android.provider.Settings;
import android.text.PrecomputedText;
import android.util.Log;
import android.view.MotionEvent;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONArray;
import org.json.JSONObject;

import top.meltador.taixu.R;
import top.meltador.taixu.core.model.QuickPhrase;
import top.meltador.taixu.template.ProjectTemplateInputType;
import top.meltador.taixu.template.ProjectTemplateVariable;
import top.meltador.taixu.template.ProjectTemplateVariableOption;

public abstract class ComposeHelpers {
   public static final int INITIAL_VALUE = 0;

   /**
    * Adds two terms that are both scaled by source.o(): the int from ((r95) source.d.c).g(),
    * widened to long before the multiplication, and ge4.E applied to k() times o().
    */
   public static final long computeElapsed(m85 source) {
      long base = (long) ((r95) source.d.c).g() * source.o();
      return ge4.E(source.k() * source.o()) + base;
   }

   public static List parseKeyEntries(String json) {
      // Starts as i72.e. It is returned unchanged when json is null or oe7.C0 rejects it, and it
      // is also the fallback when parsing fails.
      List result = i72.e;
      Object fallback = result;
      if (json != null && !oe7.C0(json)) {
         Object parsed;
         try {
            JSONArray array = new JSONArray(json);
            c54 builder = new c54();
            int length = array.length();
            for (int index = 0; index < length; index++) {
               // optJSONObject yields null for array elements that are not objects, so those
               // elements are skipped instead of failing the whole list.
               JSONObject object = array.optJSONObject(index);
               if (object != null) {
                  // With org.json, optString returns an empty string for a missing field and
                  // optLong returns 0; validityYears falls back to 25 when absent.
                  builder.add(new KeyEntry(object.optString("id"),
                        object.optString("name"),
                        object.optString("fileName"),
                        object.optString("alias"),
                        object.optString("storePassword"),
                        object.optString("keyPassword"),
                        object.optInt("validityYears", 25),
                        object.optString("organization"),
                        object.optLong("createdAtMillis")));
               }
            }
            c54 built = builder.l();
            ArrayList filtered = new ArrayList<>();
            parsed = filtered;
            ListIterator iterator = built.listIterator(0);
            while (true) {
               d03 cursor = (d03) iterator;
               if (!cursor.hasNext()) {
                  break;
               }
               Object next = cursor.next();
               KeyEntry entry = (KeyEntry) next;
               // Entries without an id or a key file are skipped.
               if (!oe7.C0(entry.id) && !oe7.C0(entry.fileName)) {
                  // Example: [{"id":"a","fileName":""}] parses without error but yields an empty
                  // list built here, because the entry has no key file.
                  filtered.add(next);
               }
            }
         } catch (Throwable e) {
            // Any Throwable, such as a JSONException thrown by the JSONArray constructor for
            // malformed text, is captured in h06 instead of propagating to the caller.
            parsed = new h06(e);
         }
         // Only a successful parse replaces the fallback, so a failure returns i72.e rather than a
         // partly built list.
         if (!(parsed instanceof h06)) {
            fallback = parsed;
         }
         result = (List) fallback;
      }
      return result;
   }

   /**
    * Builds one lowercase string from manufacturer, brand and hardware and tests it against six
    * keyword groups in a fixed order. The first group with a hit decides the vendor, and no hit
    * gives OTHER. A null Build field becomes an empty string, so the join never receives null.
    */
   public static RomVendor detectRomVendor() {
      String manufacturer = Build.MANUFACTURER;
      String hardware = "";
      String maker;
      if (manufacturer != null) {
         maker = manufacturer.toLowerCase(Locale.ROOT);
      } else {
         maker = "";
      }
      String brandValue = Build.BRAND;
      String brand;
      if (brandValue != null) {
         brand = brandValue.toLowerCase(Locale.ROOT);
      } else {
         brand = "";
      }
      String hardwareValue = Build.HARDWARE;
      if (hardwareValue != null) {
         hardware = hardwareValue.toLowerCase(Locale.ROOT);
      }
      // di5.m receives the three parts with single spaces between them, so a keyword can be found
      // in any of the three fields.
      String fingerprint = di5.m(maker, " ", brand, " ", hardware);
      // Groups are tested in order. A string that holds keywords from two groups, for example one
      // in the brand and another in the manufacturer, gets the vendor of the group tested first.
      if (!oe7.n0(fingerprint, "xiaomi", false) && !oe7.n0(fingerprint, "redmi", false) && !oe7.n0(fingerprint, "poco", false) && !oe7.n0(fingerprint, "miui", false)) {
         if (!oe7.n0(fingerprint, "huawei", false) && !oe7.n0(fingerprint, "honor", false) && !oe7.n0(fingerprint, "emui", false) && !oe7.n0(fingerprint, "magic", false)) {
            if (!oe7.n0(fingerprint, "oppo", false) && !oe7.n0(fingerprint, "realme", false) && !oe7.n0(fingerprint, "oneplus", false) && !oe7.n0(fingerprint, "coloros", false)) {
               if (!oe7.n0(fingerprint, "vivo", false) && !oe7.n0(fingerprint, "iqoo", false) && !oe7.n0(fingerprint, "funtouch", false) && !oe7.n0(fingerprint, "origin", false)) {
                  if (!oe7.n0(fingerprint, "meizu", false) && !oe7.n0(fingerprint, "flyme", false)) {
                     if (oe7.n0(fingerprint, "samsung", false)) {
                        return RomVendor.SAMSUNG;
                     }
                     return RomVendor.OTHER;
                  }
                  return RomVendor.MEIZU;
               }
               return RomVendor.VIVO;
            }
            return RomVendor.OPPO;
         }
         return RomVendor.HUAWEI;
      }
      return RomVendor.XIAOMI;
   }

   /**
    * Maps offset from the coordinates of state.e() to those of state.b(). When either is null, the
    * offset is returned as given. When both exist but either reports h() as false, the value
    * passes through h05 unchanged.
    */
   public static final long coerceOffset(nt7 state, long offset) {
      hv3 source = state.e();
      if (source != null) {
         hv3 target = state.b();
         h05 converted;
         if (target != null) {
            long value = source.h() && target.h() ? source.G(target, offset) : offset;
            converted = new h05(value);
         } else {
            converted = null;
         }
         if (converted != null) {
            return converted.a;
         }
      }
      return offset;
   }

   public static final p20 wrapInPair(w82 value) {
      return new p20(2, value);
   }

   /**
    * Returns the text from it4.b() only for a type that cs3.z accepts and that mapPlatformClass
    * can map. Every other path returns null, including a missing entry in nj0.a or in q77.i.
    */
   public static final String findPlatformType(cq2 type) {
      em0 descriptor;
      if (cs3.z(type)) {
         descriptor = mapPlatformClass(type);
      } else {
         descriptor = null;
      }
      if (descriptor != null) {
         em0 original = et1.i(descriptor);
         // ln5 descriptors go through et1.b with jo.j0 and are then looked up in nj0.a by et1.g's
         // key. t07 descriptors are looked up in q77.i by the string key from po0.D.
         if (original instanceof ln5) {
            cs3.z(original);
            em0 overridden = et1.b(et1.i(original), jo.j0);
            if (overridden != null) {
               it4 mapped = (it4) nj0.a.get(et1.g(overridden));
               if (mapped != null) {
                  return mapped.b();
               }
            }
         } else if (original instanceof t07) {
            int level = gj0.l;
            t07 property = (t07) original;
            LinkedHashMap names = q77.i;
            String key = po0.D(property);
            it4 mapped;
            // po0.D may give no key; the lookup is then skipped and the method ends with null.
            if (key == null) {
               mapped = null;
            } else {
               mapped = (it4) names.get(key);
            }
            if (mapped != null) {
               return mapped.b();
            }
         }
      }
      return null;
   }

   /**
    * A descriptor can map only if its own name is in q77.j or its et1.i-unwrapped name is in
    * nj0.d. ln5 and jn5 then use h75.o0 and t07 uses h75.p0. Any other kind returns null even when
    * its name matches.
    */
   public static final em0 mapPlatformClass(em0 descriptor) {
      if (q77.j.contains(descriptor.getName()) || nj0.d.contains(et1.i(descriptor).getName())) {
         if (descriptor instanceof ln5 || descriptor instanceof jn5) {
            return et1.b(descriptor, h75.o0);
         }
         if (descriptor instanceof t07) {
            return et1.b(descriptor, h75.p0);
         }
      }
      return null;
   }

   /**
    * The mapPlatformClass result takes priority. Only when it is null does a name found in q77.e
    * lead to et1.b with h75.q0.
    */
   public static final em0 findMutableCounterpart(em0 descriptor) {
      em0 mapped = mapPlatformClass(descriptor);
      if (mapped != null) {
         return mapped;
      }
      int level = hj0.l;
      it4 name = descriptor.getName();
      if (!q77.e.contains(name)) {
         return null;
      }
      return et1.b(descriptor, h75.q0);
   }

   /**
    * Climbs from ct1.i(type), not from type itself, and skips ex3 levels. At each level it
    * searches the O() supertype graph breadth-first for a type whose constructor equals the
    * descriptor's, then substitutes type arguments back along the path it found. The first level
    * where such a path exists decides the result, which is the negation of cs3.z on that level. If
    * no level has a path, the result is false.
    */
   public static final boolean hasCorrespondingSupertype(zo4 type, em0 descriptor) {
      sm1 defaultType = descriptor.h_2();
      vt3 superType = ((zo4) defaultType).O();
      for (zo4 current = ct1.i(type); current != null; current = ct1.i(current)) {
         if (!(current instanceof ex3)) {
            b17 subType = current.O();
            if (subType == null) {
               // A null O() is reported as an IllegalArgumentException naming the kotlin-reflect
               // type-checking parameter, so every level that is not ex3 must have O() set.
               String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null",
                     "subtype", "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure",
                     "findCorrespondingSupertype");
               throw new IllegalArgumentException(message);
            }
            // Breadth-first search through the supertypes of the current type.
            ArrayDeque queue = new ArrayDeque<>();
            n98 found = null;
            // Each dh7 node holds a type and the node it was reached from. Following b until null
            // rebuilds the path from the matched supertype back to subType.
            queue.add(new dh7(subType, null));
            c58 superConstructor = superType.e0();
            while (!queue.isEmpty()) {
               dh7 node = (dh7) queue.poll();
               vt3 candidate = node.a;
               c58 constructor = candidate.e0();
               // A null constructor on either side stops the search through t25.a with code 3 or 4
               // before any comparison.
               if (constructor == null) {
                  t25.a(3);
                  throw null;
               }
               if (superConstructor == null) {
                  t25.a(4);
                  throw null;
               }
               // A node that does not match enqueues every supertype of its constructor. A
               // supertype reachable by two routes is queued once per route, and the first match
               // ends the search.
               if (!constructor.equals(superConstructor)) {
                  for (vt3 next : (Collection<vt3>) constructor.b()) {
                     queue.add(new dh7(next, node));
                  }
                  continue;
               }
               // Nullability accumulates along the path: the result is nullable if the matched
               // type, or any parent passed on the way back, is nullable.
               boolean nullable = candidate.f0();
               for (dh7 parent = node.b; parent != null; parent = parent.b) {
                  vt3 parentType = parent.a;
                  List arguments = parentType.c0();
                  hb8 invariant = hb8.INVARIANT;
                  qw4 factory = e58.b;
                  // If the parent type has no arguments, or all of them are INVARIANT, its
                  // substitution is applied directly. If any argument has another projection, the
                  // substitution is first wrapped by po0.o0 and the result is taken from
                  // lo0.u(...).b.
                  substituted: {
                     allInvariant: {
                        if (arguments == null || !arguments.isEmpty()) {
                           Iterator iterator = arguments.iterator();
                           do {
                              if (!iterator.hasNext()) {
                                 break allInvariant;
                              }
                           } while (((d68) iterator.next()).a() == invariant);
                           h68 substitution = po0.o0(factory.i(parentType.e0(), parentType.c0()));
                           candidate = (vt3) lo0.u(new j68(substitution).f(candidate, invariant)).b;
                           break substituted;
                        }
                     }
                     h68 substitution = factory.i(parentType.e0(), parentType.c0());
                     candidate = new j68(substitution).f(candidate, invariant);
                  }
                  nullable = nullable || parentType.f0();
               }
               c58 substitutedConstructor = candidate.e0();
               if (substitutedConstructor == null) {
                  t25.a(3);
                  throw null;
               }
               // Substitution replaces type arguments only, so the constructor is expected to stay
               // the same. A mismatch means the inputs were inconsistent and stops the search with
               // an AssertionError.
               if (!substitutedConstructor.equals(superConstructor)) {
                  throw new AssertionError("Type constructors should be equals!\nsubstitutedSuperType: "
                        + q15.z(substitutedConstructor) + ", \n\nsupertype: " + q15.z(superConstructor) + " \n"
                        + substitutedConstructor.equals(superConstructor));
               }
               found = n68.g(candidate, nullable);
               break;
            }
            // found is tested only for existence. The returned boolean comes from the level being
            // climbed, not from the substituted supertype.
            if (found != null) {
               return !cs3.z(current);
            }
         }
      }
      return false;
   }

   // Splits a four-word binary field element into 60-bit limbs.
   public static void expandFieldElement(long[] element, long[] limbs) {
      long word0 = element[0];
      long word1 = element[1];
      long word2 = element[2];
      long word3 = element[3];
      // Limb k holds bits 60k to 60k+59 of the element; for example, limb 1 takes the top 4 bits
      // of word0 and the low 56 bits of word1. limbs[3] is not masked and receives word3 shifted
      // left by 12, so bits of word3 at position 52 or above are lost. Values from reduceField
      // keep word3 below 47 bits and fit.
      limbs[0] = word0 & 0xfffffffffffffffL;
      limbs[1] = (word0 >>> 60 ^ word1 << 4) & 0xfffffffffffffffL;
      limbs[2] = (word1 >>> 56 ^ word2 << 8) & 0xfffffffffffffffL;
      limbs[3] = word2 >>> 52 ^ word3 << 12;
   }

   // Carry-less Karatsuba multiplication of two field elements into an eight-word product.
   public static void multiplyFieldElements(long[] x, long[] y, long[] product) {
      // The work is done on 60-bit limbs so that each multiplyStep product, at most 119 bits,
      // splits into a 60-bit low slot and a high slot. product holds slots 60 bits apart until the
      // final repacking. product must be all zeros on entry because multiplyStep XORs into it;
      // multiplyAndReduce passes a new array, which Java fills with zeros.
      long[] xLimbs = new long[4];
      long[] yLimbs = new long[4];
      expandFieldElement(x, xLimbs);
      expandFieldElement(y, yLimbs);
      // One eight-entry table is shared by all nine multiplyStep calls. Each call rewrites entries
      // 1 to 7 for its own y, and entry 0 is never written, so it stays 0.
      long[] table = new long[8];
      // The four diagonal products of limb i of x and limb i of y go to slots i and i+1.
      multiplyStep(table, xLimbs[0], yLimbs[0], product, 0);
      multiplyStep(table, xLimbs[1], yLimbs[1], product, 1);
      multiplyStep(table, xLimbs[2], yLimbs[2], product, 2);
      multiplyStep(table, xLimbs[3], yLimbs[3], product, 3);
      // The loop runs from the top down, so each slot is XORed with its neighbour's value from
      // before the loop. In carry-less arithmetic subtraction is XOR, so this folds in the terms
      // that the inner two-limb Karatsuba steps take out of their middle products.
      for (int index = 5; index > 0; index--) {
         product[index] ^= product[index - 1];
      }
      // These are the inner middle products, (x0^x1)(y0^y1) and (x2^x3)(y2^y3), added at slots 1
      // and 3 between the halves they belong to.
      multiplyStep(table, xLimbs[0] ^ xLimbs[1], yLimbs[0] ^ yLimbs[1], product, 1);
      multiplyStep(table, xLimbs[2] ^ xLimbs[3], yLimbs[2] ^ yLimbs[3], product, 3);
      // The same downward fold at a distance of two slots prepares the outer Karatsuba level, as
      // the first loop did for the inner one.
      for (int index = 7; index > 1; index--) {
         product[index] ^= product[index - 2];
      }
      long x02 = xLimbs[0] ^ xLimbs[2];
      long x13 = xLimbs[1] ^ xLimbs[3];
      long y02 = yLimbs[0] ^ yLimbs[2];
      long y1 = yLimbs[1];
      long y13 = yLimbs[3] ^ y1;
      // The outer middle product multiplies the XOR of all four limbs of x by the same for y and
      // adds it at slot 3. The two products into middle then give the half-sum terms, which the
      // four XORs below spread over slots 2 to 5.
      multiplyStep(table, x02 ^ x13, y02 ^ y13, product, 3);
      // middle needs three slots because the two multiplySteps at offsets 0 and 1 each write two
      // adjacent slots, and those writes overlap at slot 1.
      long[] middle = new long[3];
      multiplyStep(table, x02, y02, middle, 0);
      multiplyStep(table, x13, y13, middle, 1);
      long m0 = middle[0];
      long m1 = middle[1];
      long m2 = middle[2];
      long p2 = product[2] ^ m0;
      product[2] = p2;
      long p3 = product[3] ^ (m0 ^ m1);
      product[3] = p3;
      long p4 = product[4] ^ (m1 ^ m2);
      product[4] = p4;
      long p5 = product[5] ^ m2;
      product[5] = p5;
      long p0 = product[0];
      long p1 = product[1];
      long p6 = product[6];
      long p7 = product[7];
      // Repacks eight 60-bit slots into eight 64-bit words. Word i is slot i shifted right by 4i,
      // XORed with slot i+1 shifted left by 60-4i. For example, word 1 starts at bit 64, which is
      // bit 4 of slot 1, while slot 2 starts at bit 120, which lands at bit 56 of word 1.
      product[0] = p0 ^ p1 << 60;
      product[1] = p1 >>> 4 ^ p2 << 56;
      product[2] = p2 >>> 8 ^ p3 << 52;
      product[3] = p3 >>> 12 ^ p4 << 48;
      product[4] = p4 >>> 16 ^ p5 << 44;
      product[5] = p5 >>> 20 ^ p6 << 40;
      product[6] = p6 >>> 24 ^ p7 << 36;
      product[7] = p7 >>> 28;
   }

   /**
    * Computes the carry-less product of x and y, both below 2^60, and XORs it into out[offset]
    * (the low 60 bits) and out[offset+1] (bits 60 and up). table[k] becomes y times the 3-bit
    * polynomial k. x is then read six bits at a time as two table lookups, with the upper lookup
    * shifted by 3. Bits 60 to 63 of x are never read.
    */
   public static void multiplyStep(long[] table, long x, long y, long[] out, int offset) {
      table[1] = y;
      long y3 = table[3] = (table[2] = y << 1) ^ y;
      table[5] = (table[4] = y << 2) ^ y;
      table[7] = (table[6] = y3 << 1) ^ y;
      // The lowest six bits of x need no shift, so they start lowAcc. The loop then takes shifts
      // 54 down to 6, so ten chunks in all cover bits 0 to 59.
      int bits = (int) x;
      long low = table[bits & 7];
      long lowAcc = table[bits >>> 3 & 7] << 3 ^ low;
      long highAcc = 0L;
      int shift = 54;
      do {
         int chunk = (int) (x >>> shift);
         long partial = table[chunk & 7] ^ table[chunk >>> 3 & 7] << 3;
         lowAcc ^= partial << shift;
         // Java uses only the low six bits of a long shift count, so >>> -shift equals >>> (64 -
         // shift). At shift 54 this shifts by 10 and keeps the part of partial that ran past bit
         // 63 of lowAcc.
         highAcc ^= partial >>> -shift;
         shift -= 6;
      } while (shift > 0);
      out[offset] ^= 0xfffffffffffffffL & lowAcc;
      int next = offset + 1;
      // table[k] << 3 loses its top bit when y has bit 59 set and the chunk of x has bit 5 set. y
      // << 4 >> 63 turns bit 59 of y into an all-ones mask, and 0x820820820820820 picks bit 5 of
      // every chunk. >>> 5 then moves each such bit to its chunk's start, which is where the lost
      // bit belongs in the high slot. << 4 aligns this correction and highAcc to bit 60, and
      // lowAcc >>> 60 fills the bottom four bits.
      out[next] = ((x & 0x820820820820820L & y << 4 >> 63) >>> 5 ^ highAcc) << 4 ^ lowAcc >>> 60 ^ out[next];
   }

   public static Intent createComponentIntent(String packageName, String className) {
      Intent intent = new Intent();
      intent.setComponent(new ComponentName(packageName, className));
      // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. startActivity requires it when the calling
      // Context is not an Activity.
      intent.addFlags(268435456);
      return intent;
   }

   public static boolean isPrecomputedText(CharSequence text) {
      return text instanceof PrecomputedText;
   }

   public static boolean isPunctuation(int codePoint) {
      int type = Character.getType(codePoint);
      // Character.getType values 20 to 24 are the dash, start, end, connector and other
      // punctuation categories, and 29 and 30 are the initial and final quote categories. Symbols,
      // spaces and letters do not count.
      return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
   }

   // Montgomery reduction modulo 8380417.
   public static int reduceModulo(long value) {
      // Only bits 32 to 63 of the 64-bit difference survive the int cast, so the unsigned shift
      // gives the same int a signed shift would.
      return (int) (value - (int) (58728449L * value) * 8380417L >>> 32);
   }

   /**
    * product is a new zero-filled array, as multiplyFieldElements needs. out may be the same array
    * as x or y, because both inputs are fully read into limbs before reduceField writes.
    */
   public static void multiplyAndReduce(long[] x, long[] y, long[] out) {
      long[] product = new long[8];
      multiplyFieldElements(x, y, product);
      reduceField(product, out);
   }

   /**
    * Tries a list of vendor-specific settings screens in order, each started through
    * tryStartActivity, and returns true at the first one that opens. If none opens, it starts the
    * app's own details page and returns whether that worked. The switch uses RomVendor ordinals 0
    * to 6, so it depends on the enum's declaration order.
    */
   public static boolean openAutostartSettings(Context context) {
      RomVendor vendor = detectRomVendor();
      List intents;
      switch (vendor.ordinal()) {
         case 0:
            intents = m31.C(new Intent[]{createComponentIntent("com.miui.securitycenter",
                  "com.miui.permcenter.autostart.AutoStartManagementActivity"),
                  createComponentIntent("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity"),
                  createComponentIntent("com.miui.securitycenter", "com.miui.powercenter.PowerSettings")});
            break;
         case 1:
            intents = m31.C(new Intent[]{createComponentIntent("com.huawei.systemmanager",
                  "com.huawei.systemmanager.optimize.process.ProtectActivity"),
                  createComponentIntent("com.huawei.systemmanager",
                  "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity"),
                  createComponentIntent("com.huawei.systemmanager",
                  "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity")});
            break;
         case 2:
            intents = m31.C(new Intent[]{createComponentIntent("com.coloros.safecenter",
                  "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
                  createComponentIntent("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity"),
                  createComponentIntent("com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity")});
            break;
         case 3:
            intents = m31.C(new Intent[]{createComponentIntent("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"),
                  createComponentIntent("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
                  createComponentIntent("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager")});
            break;
         case 4:
            intents = m31.C(new Intent[]{createComponentIntent("com.meizu.safe", "com.meizu.safe.permission.SmartBGActivity"),
                  createComponentIntent("com.meizu.safe", "com.meizu.safe.security.AppSecActivity")});
            break;
         // This case offers only the platform's app details page for this package. Case 6 has no
         // candidates and goes straight to the fallback below.
         case 5:
            intents = m31.B(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                  Uri.parse("package:" + context.getPackageName())));
            break;
         case 6:
            intents = i72.e;
            break;
         default:
            qa2.d();
            return false;
      }
      // A candidate that fails to start is logged by tryStartActivity, and the loop moves on to
      // the next one.
      for (Intent intent : (List<Intent>) intents) {
         if (tryStartActivity(context, intent)) {
            Log.i("RomAutostartHelper",
                  "\u6210\u529f\u8df3\u8f6c\u5230 " + vendor.displayName + " \u81ea\u542f\u52a8\u8bbe\u7f6e\u9875: "
                  + intent.getComponent());
            return true;
         }
      }
      // The fallback carries FLAG_ACTIVITY_NEW_TASK, the same flag createComponentIntent adds to
      // the vendor intents.
      Intent fallback = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
            Uri.parse("package:" + context.getPackageName())).addFlags(268435456);
      return tryStartActivity(context, fallback);
   }

   /**
    * Splits an image reference into a repository and a tag. The ':' test runs on the segment that
    * oe7.c1 takes at '/', not on the whole reference, and a segment without ':' gets the tag
    * "latest". A reference with no '/' gets the "library/" prefix. Example: "alpine" becomes
    * repository "library/alpine" with tag "latest".
    */
   public static RomVendorPackage parseImageName(String image) {
      String lastSegment = oe7.c1('/', image, image);
      String tag = oe7.o0(lastSegment, ':') ? oe7.c1(':', lastSegment, lastSegment) : "latest";
      if (oe7.o0(lastSegment, ':')) {
         image = oe7.g1(':', image, image);
      }
      return new RomVendorPackage(!oe7.o0(image, '/') ? "library/".concat(image) : image, tag);
   }

   /**
    * Returns null when the node's layout node is not attached. position and rootPosition each hold
    * two ints, x in the high half and y in the low half. If nodes.d is the coordinator that ff3.M0
    * found, both values pass through. Otherwise position is mapped from nodes.d into that
    * coordinator, and rootPosition becomes the mapped value plus the coordinator's V, half by
    * half. Example: mapped (10, 20) with V (3, 4) gives (13, 24).
    */
   public static final wx5 transformLayout(long position, long rootPosition, long sizeBits, long boundsBits, long timeBits, g50 node, float[] matrix) {
      dx4 rootCoordinator = ff3.M0(node, 2);
      aw3 layoutNode = ff3.P0(node);
      boolean attached = layoutNode.J();
      xw4 nodes = layoutNode.y0;
      if (!attached) {
         return null;
      }
      if (nodes.d != rootCoordinator) {
         // Each int half is widened to float and stored as raw float bits for J. J's result goes
         // through ml2.R before its halves are read as ints.
         long packed = (long) Float.floatToRawIntBits((int) (position >> 32)) << 32
               | Float.floatToRawIntBits((int) (position & 0xffffffffL)) & 0xffffffffL;
         long coordinatorPosition = rootCoordinator.V;
         dx4 outer = nodes.d;
         long converted = ml2.R(outer.J(rootCoordinator, packed));
         // The two sums are computed as ints and the low one is masked to 32 bits before the
         // halves are joined, so a negative y cannot spill into the x half.
         return new wx5(converted,
               0xffffffffL & (int) (converted & 0xffffffffL) + (int) (coordinatorPosition & 0xffffffffL)
               | (long) ((int) (converted >> 32) + (int) (coordinatorPosition >> 32)) << 32, sizeBits, boundsBits, timeBits, node, matrix);
      }
      return new wx5(position, rootPosition, sizeBits, boundsBits, timeBits, node, matrix);
   }

   // Reduces an eight-word product to a four-word field element.
   public static void reduceField(long[] wide, long[] out) {
      // All eight words are read into locals first, so out may share storage with the low half of
      // wide.
      long w0 = wide[0];
      long w1 = wide[1];
      long w2 = wide[2];
      long w3 = wide[3];
      long w4 = wide[4];
      long w5 = wide[5];
      long w6 = wide[6];
      long w7 = wide[7];
      // Folding starts at the top because each lower word needs the already folded words above it.
      // Each word folded away is split by a shift pair that adds up to 64, 17 and 47, across two
      // neighbouring lower words: w7 goes into t6 and t5, and again into t4 and t3.
      long t6 = w6 ^ w7 >>> 17;
      long t5 = w5 ^ w7 << 47 ^ t6 >>> 17;
      long t4 = w4 ^ w7 >>> 47 ^ t6 << 47 ^ t5 >>> 17;
      long t3 = w3 ^ w7 << 17 ^ t6 >>> 47 ^ t5 << 47 ^ t4 >>> 17;
      // carry is the part of word 3 above its 47 kept bits. It is folded again into out[0] and,
      // shifted left by 30, into out[2], so the result fits in 3*64+47 = 239 bits.
      long carry = t3 >>> 47;
      out[0] = w0 ^ t4 << 17 ^ carry;
      out[1] = w1 ^ t5 << 17 ^ t4 >>> 47;
      out[2] = carry << 30 ^ (w2 ^ t6 << 17 ^ t5 >>> 47 ^ t4 << 47);
      out[3] = 0x7fffffffffffL & t3;
   }

   /**
    * Keeps one c81 for each y14 owner read through composer.k(f64.a), and makes a new c81 when the
    * owner changes. r42.b gets a dd4 observer that is rebuilt when state or owner changes. r42.e
    * gets a p21 block that is rebuilt when state or targetState's ordinal changes. The same c81 is
    * returned on every pass while the owner stays the same.
    */
   public static final c81 rememberRetainedState(p14 targetState, gr2 composer) {
      y14 owner = (y14) composer.k(f64.a);
      boolean ownerChanged = composer.g(owner);
      // Each Q()/n0 pair is a remembered slot: Q() returns the stored object, w81.a marks an empty
      // slot, and n0 stores a replacement. Slots are matched by the order in which they are read,
      // so these reads must happen in the same order on every pass.
      Object cached = composer.Q();
      te8 empty = w81.a;
      if (ownerChanged || cached == empty) {
         cached = new c81();
         composer.n0(cached);
      }
      c81 state = (c81) cached;
      // The non-short-circuit | makes both comparisons run on every pass, so the slots they use
      // are always taken in the same order.
      boolean stateChanged = composer.i(state) | composer.i(owner);
      Object observer = composer.Q();
      if (stateChanged || observer == empty) {
         observer = new dd4(15, owner, state);
         composer.n0(observer);
      }
      r42.b(state, owner, (ip2) observer, composer);
      boolean targetChanged = composer.i(state) | composer.e(targetState.ordinal());
      Object effect = composer.Q();
      if (targetChanged || effect == empty) {
         effect = new p21(state, targetState, null, 17);
         composer.n0(effect);
      }
      r42.e(state, targetState, (mp2) effect, composer);
      return state;
   }

   /**
    * wide is a new zero-filled array that un0.J fills from the four words of element; reduceField
    * then brings it back to four words in out.
    */
   public static void squareField(long[] element, long[] out) {
      long[] wide = new long[8];
      un0.J(4, element, wide);
      reduceField(wide, out);
   }

   /**
    * Runs un0.J and then reduceField count times, feeding each result back through out; a count of
    * 0 or less still runs once. Example: count 3 gives three rounds, and the second and third
    * un0.J calls read out. out may be element itself, because element is read only by the first
    * call.
    */
   public static void squareNTimes(int count, long[] element, long[] out) {
      long[] wide = new long[8];
      un0.J(4, element, wide);
      while (true) {
         reduceField(wide, out);
         if (--count <= 0) {
            return;
         }
         un0.J(4, out, wide);
      }
   }

   /**
    * Returns a localized message that names the variable's label, or null when the value is
    * acceptable. A blank value is an error only when the variable is required. A non-blank value
    * is checked only against a non-blank regex and must match in full, because Matcher.matches is
    * used. Example: regex [0-9]+ with value 12a fails and gives the invalid-format message.
    */
   public static final String validateVariableValue(ProjectTemplateVariable variable, String value, gr2 composer) {
      String label = variable.label;
      String regex = variable.regex;
      boolean required = variable.required;
      String message = null;
      ValidationResult error;
      if (required && oe7.C0(value)) {
         error = ValidationResult.REQUIRED;
      } else if (!oe7.C0(value) && !oe7.C0(regex)) {
         Object matches;
         try {
            Pattern pattern = Pattern.compile(regex);
            matches = pattern.matcher(value).matches();
         } catch (Throwable e) {
            // A regex that does not compile throws here. The failure is captured and treated as no
            // match, so the user sees the invalid-format message and the method returns normally.
            matches = new h06(e);
         }
         Boolean fallback = Boolean.FALSE;
         if (!(Boolean) (matches instanceof h06 ? fallback : matches)) {
            error = ValidationResult.INVALID_FORMAT;
         } else {
            error = null;
         }
      } else {
         error = null;
      }
      int branch;
      if (error == null) {
         branch = -1;
      } else {
         branch = pm7.$SwitchMap$unnamed$ValidationResult[error.ordinal()];
      }
      // Each message branch opens its own group key around its string lookup, so passes with and
      // without an error keep separate slots. The no-error path still opens and closes an empty
      // group of its own.
      if (branch != -1) {
         if (branch != 1) {
            if (branch != 2) {
               throw s5.d(composer, 345271224, false);
            }
            composer.e0(345278627);
            message = ft2.r0(R.string.template_variable_invalid_format, new Object[]{label}, composer);
            composer.r(false);
         } else {
            composer.e0(345274781);
            message = ft2.r0(R.string.template_variable_required, new Object[]{label}, composer);
            composer.r(false);
         }
      } else {
         composer.e0(2113531075);
         composer.r(false);
      }
      return message;
   }

   /**
    * Returns the same instance when given an ArrayList, so changes to the result also change the
    * argument. Any other collection is copied.
    */
   public static final ArrayList toArrayList(Collection collection) {
      if (collection instanceof ArrayList) {
         return (ArrayList) collection;
      }
      return new ArrayList<>(collection);
   }

   /**
    * Chooses what to show for a failed request. For wy4 errors the order is request.p, then v.j,
    * then request.o, then v.i. For any other error only request.o and then v.i are tried. Each
    * lambda receives the request and may return null, so the result can still be null after all of
    * them.
    */
   public static final ga2 getFallbackPainter(f83 request, Throwable error) {
      w73 result;
      if (error instanceof wy4) {
         ip2 errorFactory = request.p;
         d83 defaults = request.v;
         result = (w73) errorFactory.invoke(request);
         if (result == null) {
            result = (w73) defaults.j.invoke(request);
         }
         if (result == null) {
            result = (w73) request.o.invoke(request);
            if (result == null) {
               result = (w73) defaults.i.invoke(request);
            }
         }
      } else {
         result = (w73) request.o.invoke(request);
         if (result == null) {
            result = (w73) request.v.i.invoke(request);
         }
      }
      return new ga2(result, request, error);
   }

   /**
    * Lends the event's MotionEvent to block in local coordinates. offset holds float bits, x high
    * and y low, and the event is moved by minus offset before the call and by plus offset after
    * it. The original action is then restored, because the caller keeps using the same
    * MotionEvent. When cancel is true, block sees action 3, ACTION_CANCEL.
    */
   public static final void dispatchPointerEvent(mf5 pointerEvent, long offset, ip2 block, boolean cancel) {
      MotionEvent motionEvent = pointerEvent.a();
      if (motionEvent != null) {
         int action = motionEvent.getAction();
         if (cancel) {
            motionEvent.setAction(3);
         }
         int xBits = (int) (offset >> 32);
         float dx = -Float.intBitsToFloat(xBits);
         int yBits = (int) (offset & 0xffffffffL);
         motionEvent.offsetLocation(dx, -Float.intBitsToFloat(yBits));
         block.invoke(motionEvent);
         motionEvent.offsetLocation(Float.intBitsToFloat(xBits), Float.intBitsToFloat(yBits));
         motionEvent.setAction(action);
         return;
      }
      // A null MotionEvent is reported through l10.g with this message, and block is not called.
      l10.g("The PointerEvent receiver cannot have a null MotionEvent.");
   }

   /**
    * Shows the permission guide. Three selections (ROM, permission kind and panel) are held by
    * ar2.L with empty input arrays. A map of granted flags starts as j72.e and is updated by a p21
    * effect keyed on context and by an hv0 block run on ON_RESUME. The step list depends on the
    * ROM and permission selections and is rebuilt only when one of their ordinals changes.
    */
   public static final void PermissionGuideSection(xo2 onBack, so4 modifier, gr2 composer, int changed) {
      composer.f0(291970932);
      // Each argument has a three-bit field starting at bit 1. For onBack, 4 marks a change and 2
      // no change, and 0x30 fixes modifier's field. V's second argument is false only when bit 0
      // is clear and onBack is unchanged. Example: flags 0x32 masked with 0x13 gives 18, so the
      // body may be skipped; flags 0x34 gives 16, so it runs.
      int flags = changed | (composer.i(onBack) ? 4 : 2) | 0x30;
      so4 usedModifier;
      if (composer.V(flags & 1, (flags & 0x13) != 18)) {
         Context context = (Context) composer.k(ak.b);
         Object[] romInputs = new Object[0];
         Object romInit = composer.Q();
         te8 empty = w81.a;
         if (romInit == empty) {
            romInit = new uv4(11);
            composer.n0(romInit);
         }
         cs4 romTypeState = (cs4) ar2.L(romInputs, (xo2) romInit, composer, 48);
         Object[] permissionInputs = new Object[0];
         Object permissionInit = composer.Q();
         if (permissionInit == empty) {
            permissionInit = new uv4(12);
            composer.n0(permissionInit);
         }
         cs4 permissionState = (cs4) ar2.L(permissionInputs, (xo2) permissionInit, composer, 48);
         Object[] panelInputs = new Object[0];
         Object panelInit = composer.Q();
         if (panelInit == empty) {
            panelInit = new uv4(13);
            composer.n0(panelInit);
         }
         cs4 panelState = (cs4) ar2.L(panelInputs, (xo2) panelInit, composer, 48);
         // The granted map is remembered without ar2.L. After recreation it starts again from
         // j72.e and relies on the two effects below to fill it.
         Object grantedInit = composer.Q();
         if (grantedInit == empty) {
            grantedInit = vu2.y(j72.e);
            composer.n0(grantedInit);
         }
         cs4 grantedStates = (cs4) grantedInit;
         boolean contextChanged = composer.i(context);
         Object refreshEffect = composer.Q();
         if (contextChanged || refreshEffect == empty) {
            refreshEffect = new p21(context, grantedStates, null, 15);
            composer.n0(refreshEffect);
         }
         // The refresh block runs under r42.d with p88.a as its key and is replaced only when
         // context changes. The ON_RESUME hook below repeats the update each time the lifecycle
         // resumes, so changes made meanwhile in system settings are picked up.
         r42.d((mp2) refreshEffect, composer, p88.a);
         o14 resumeEvent = o14.ON_RESUME;
         boolean contextChangedOnResume = composer.i(context);
         Object resumeEffect = composer.Q();
         if (contextChangedOnResume || resumeEffect == empty) {
            resumeEffect = new hv0(12, grantedStates, context);
            composer.n0(resumeEffect);
         }
         ft2.h(resumeEvent, null, (xo2) resumeEffect, composer, 6);
         ProjectPlatform rom = (ProjectPlatform) romTypeState.getValue();
         PermissionState permission = (PermissionState) permissionState.getValue();
         // Steps are keyed on both ordinals, so changing either selection rebuilds the list. Other
         // recompositions reuse the cached list.
         boolean selectionChanged = composer.e(rom.ordinal()) | composer.e(permission.ordinal());
         Object steps = composer.Q();
         if (selectionChanged || steps == empty) {
            ProjectPlatform currentRom = (ProjectPlatform) romTypeState.getValue();
            PermissionState currentPermission = (PermissionState) permissionState.getValue();
            int permissionOrdinal = currentPermission.ordinal();
            // Permission ordinal 0 picks steps by ROM, with a list for each of the seven ROM
            // ordinals. Ordinal 1 also picks by ROM, but ROM ordinals 4 and 6 (and any other not
            // listed) share a single-card list. Ordinals 2, 3 and 4 each have one list that
            // ignores the ROM.
            if (permissionOrdinal != 0) {
               if (permissionOrdinal != 1) {
                  if (permissionOrdinal != 2) {
                     if (permissionOrdinal != 3) {
                        if (permissionOrdinal != 4) {
                           qa2.d();
                           return;
                        }
                        steps = m31.B(new PermissionCardItem("\u5141\u8bb8\u901a\u77e5\u4e0e\u524d\u53f0\u670d\u52a1\u5e38\u9a7b",
                              "\u786e\u4fdd\u592a\u589f\u62e5\u6709\u901a\u77e5\u6743\u9650\uff0c\u592a\u589f\u4f1a\u5728\u542f\u52a8 PRoot \u6c99\u7bb1\u4e0e Agent \u5faa\u73af\u65f6\u542f\u52a8\u524d\u53f0\u5e38\u9a7b\u670d\u52a1\uff0c\u4fdd\u969c\u7cfb\u7edf\u8fdb\u7a0b\u4f18\u5148\u7ea7\u3002"));
                     } else {
                        steps = m31.C(new PermissionCardItem[]{new PermissionCardItem("\u5f00\u542f\u60ac\u6d6e\u7a97 / \u663e\u793a\u5728\u5176\u4ed6\u5e94\u7528\u4e0a\u5c42",
                              "\u8fdb\u5165\u3010\u5e94\u7528\u4fe1\u606f\u3011 \u2794 \u3010\u9ad8\u7ea7\u3011 \u2794 \u3010\u663e\u793a\u5728\u5176\u4ed6\u5e94\u7528\u4e0a\u5c42 / \u60ac\u6d6e\u7a97\u3011\uff0c\u5207\u6362\u4e3a\u3010\u5141\u8bb8\u3011\u3002"),
                              new PermissionCardItem("\u540e\u53f0\u5f39\u51fa\u754c\u9762\u6743\u9650",
                              "\u5bf9\u4e8e\u5c0f\u7c73/vivo\u7b49\u7cfb\u7edf\uff0c\u5728\u3010\u6743\u9650\u7ba1\u7406\u3011\u4e2d\u5f00\u542f\u3010\u540e\u53f0\u5f39\u51fa\u754c\u9762\u3011\u6216\u3010\u684c\u9762\u5feb\u6377\u65b9\u5f0f\u3011\u6743\u9650\u3002")});
                     }
                  } else {
                     steps = m31.C(new PermissionCardItem[]{new PermissionCardItem("\u8fdb\u5165\u591a\u4efb\u52a1\u540e\u53f0",
                           "\u4ece\u5c4f\u5e55\u5e95\u90e8\u4e0a\u6ed1\u60ac\u505c\uff08\u6216\u70b9\u51fb\u591a\u4efb\u52a1\u5bfc\u822a\u952e\uff09\uff0c\u8fdb\u5165\u591a\u4efb\u52a1\u5361\u7247\u89c6\u56fe\u3002"),
                           new PermissionCardItem("\u9501\u5b9a\u592a\u589f\u5361\u7247",
                           "\u957f\u6309\u592a\u589f\u4efb\u52a1\u5361\u7247\uff08\u6216\u5411\u4e0b\u62c9\u52a8\u5361\u7247\uff09\uff0c\u70b9\u51fb\u51fa\u73b0\u7684\u5c0f\u9501 \ud83d\udd12 \u56fe\u6807\u8fdb\u884c\u9501\u5b9a\uff0c\u9632\u6b62\u4e00\u952e\u6e05\u7406\u540e\u53f0\u65f6\u88ab\u7cfb\u7edf\u6740\u6b7b\u3002")});
                  }
               } else {
                  int romOrdinal = currentRom.ordinal();
                  if (romOrdinal != 0) {
                     if (romOrdinal != 1) {
                        if (romOrdinal != 2) {
                           if (romOrdinal != 3) {
                              if (romOrdinal != 5) {
                                 steps = m31.B(new PermissionCardItem("\u5ffd\u7565\u7535\u6c60\u4f18\u5316",
                                       "\u8fdb\u5165\u5e94\u7528\u4fe1\u606f \u2794 \u3010\u7535\u6c60\u3011 \u2794 \u8bbe\u4e3a\u3010\u65e0\u9650\u5236\u3011\u6216\u7533\u8bf7\u5ffd\u7565\u7cfb\u7edf\u7535\u6c60\u4f18\u5316\u3002"));
                              } else {
                                 steps = m31.C(new PermissionCardItem[]{new PermissionCardItem("\u7535\u6c60\u4f7f\u7528\u6a21\u5f0f",
                                       "\u8fdb\u5165\u7cfb\u7edf\u3010\u8bbe\u7f6e\u3011 \u2794 \u3010\u5e94\u7528\u7a0b\u5e8f\u3011 \u2794 \u3010\u592a\u589f\u3011 \u2794 \u3010\u7535\u6c60\u3011\u3002"),
                                       new PermissionCardItem("\u8bbe\u4e3a\u300c\u4e0d\u53d7\u9650\u5236\u300d",
                                       "\u7531\u9ed8\u8ba4\u7684\u300c\u5df2\u4f18\u5316\u300d\u5207\u6362\u4e3a\u3010\u4e0d\u53d7\u9650\u5236\u3011\uff08Unrestricted\uff09\u3002")});
                              }
                           } else {
                              steps = m31.C(new PermissionCardItem[]{new PermissionCardItem("\u7535\u6c60\u8017\u7535\u7ba1\u7406",
                                    "\u957f\u6309\u592a\u589f\u56fe\u6807 \u2794 \u3010\u5e94\u7528\u8be6\u60c5\u3011 \u2794 \u3010\u8017\u7535\u7ba1\u7406\u3011\u3002"),
                                    new PermissionCardItem("\u5f00\u542f\u6240\u6709\u540e\u53f0\u9009\u9879",
                                    "\u52fe\u9009\u3010\u5141\u8bb8\u5b8c\u5168\u540e\u53f0\u884c\u4e3a\u3011\u3001\u3010\u5141\u8bb8\u5524\u9192\u524d\u53f0\u3011\u5e76\u5173\u95ed\u300c\u6df1\u5ea6\u7701\u7535\u4f18\u5316\u300d\u3002")});
                           }
                        } else {
                           steps = m31.C(new PermissionCardItem[]{new PermissionCardItem("\u540e\u53f0\u9ad8\u8017\u7535\u5141\u8bb8",
                                 "\u8fdb\u5165\u3010\u8bbe\u7f6e\u3011 \u2794 \u3010\u7535\u6c60\u3011 \u2794 \u3010\u540e\u53f0\u8017\u7535\u7ba1\u7406\u3011\u3002"),
                                 new PermissionCardItem("\u5f00\u542f\u9ad8\u8017\u7535\u8fd0\u884c",
                                 "\u627e\u5230\u3010\u592a\u589f\u3011\uff0c\u9009\u62e9\u3010\u5141\u8bb8\u9ad8\u8017\u7535\u540e\u53f0\u8fd0\u884c\u3011\u3002")});
                        }
                     } else {
                        steps = m31.C(new PermissionCardItem[]{new PermissionCardItem("\u5ffd\u7565\u7535\u6c60\u4f18\u5316",
                              "\u8fdb\u5165\u3010\u8bbe\u7f6e\u3011 \u2794 \u3010\u5e94\u7528\u3011 \u2794 \u3010\u6743\u9650\u7ba1\u7406\u3011 \u2794 \u53f3\u4e0a\u89d2\u83dc\u5355\u3010\u7279\u6b8a\u8bbf\u95ee\u6743\u9650\u3011 \u2794 \u3010\u7535\u6c60\u4f18\u5316\u3011\u3002"),
                              new PermissionCardItem("\u8bbe\u4e3a\u300c\u4e0d\u5141\u8bb8\u4f18\u5316\u300d",
                              "\u4e0b\u62c9\u7b5b\u9009\u300c\u6240\u6709\u5e94\u7528\u300d\uff0c\u627e\u5230\u3010\u592a\u589f\u3011\uff0c\u8bbe\u4e3a\u3010\u4e0d\u5141\u8bb8\u3011\u3002")});
                     }
                  } else {
                     steps = m31.C(new PermissionCardItem[]{new PermissionCardItem("\u5e94\u7528\u8be6\u60c5\u7701\u7535\u7b56\u7565",
                           "\u957f\u6309\u592a\u589f\u684c\u9762\u56fe\u6807 \u2794 \u3010\u5e94\u7528\u4fe1\u606f\u3011 \u2794 \u4e0b\u6ed1\u627e\u5230\u3010\u7701\u7535\u7b56\u7565\u3011\u3002"),
                           new PermissionCardItem("\u8bbe\u4e3a\u300c\u65e0\u9650\u5236\u300d",
                           "\u9009\u62e9\u3010\u65e0\u9650\u5236\u3011\uff08\u4e0d\u9650\u5236\u540e\u53f0\u6d3b\u52a8\uff0c\u6700\u5229\u4e8e PRoot \u7f16\u8bd1\u4e0e Agent \u957f\u601d\u8003\uff09\u3002")});
                  }
               }
            } else {
               switch (currentRom.ordinal()) {
                  case 0:
                     steps = m31.C(new PermissionCardItem[]{new PermissionCardItem("\u8fdb\u5165\u300c\u5e94\u7528\u8bbe\u7f6e\u300d",
                           "\u6253\u5f00\u7cfb\u7edf\u3010\u8bbe\u7f6e\u3011 \u2794 \u3010\u5e94\u7528\u8bbe\u7f6e\u3011 \u2794 \u3010\u6388\u6743\u7ba1\u7406\u3011 \u2794 \u3010\u81ea\u542f\u52a8\u7ba1\u7406\u3011\u3002"),
                           new PermissionCardItem("\u5f00\u542f\u300c\u592a\u589f\u300d\u81ea\u542f\u52a8",
                           "\u5728\u5e94\u7528\u5217\u8868\u4e2d\u627e\u5230\u3010\u592a\u589f (TaiXu)\u3011\uff0c\u5c06\u81ea\u542f\u52a8\u5f00\u5173\u5207\u6362\u4e3a\u3010\u5f00\u542f\u3011\u3002"),
                           new PermissionCardItem("\u5141\u8bb8\u5e94\u7528\u95f4\u4e92\u76f8\u5524\u9192",
                           "\u70b9\u51fb\u8fdb\u5165\u592a\u589f\u8be6\u60c5\uff0c\u5f00\u542f\u3010\u5141\u8bb8\u5173\u8054\u542f\u52a8 / \u88ab\u5176\u4ed6\u5e94\u7528\u5524\u9192\u3011\uff08HyperOS \u63a8\u8350\uff09\u3002")});
                     break;
                  case 1:
                     steps = m31.C(new PermissionCardItem[]{new PermissionCardItem("\u6253\u5f00\u300c\u5e94\u7528\u542f\u52a8\u7ba1\u7406\u300d",
                           "\u8fdb\u5165\u3010\u624b\u673a\u7ba1\u5bb6\u3011 \u2794 \u3010\u5e94\u7528\u542f\u52a8\u7ba1\u7406\u3011\u3002"),
                           new PermissionCardItem("\u5207\u6362\u4e3a\u624b\u52a8\u7ba1\u7406",
                           "\u627e\u5230\u3010\u592a\u589f\u3011\uff0c\u5173\u95ed\u300c\u81ea\u52a8\u7ba1\u7406\u300d\u5f00\u5173\uff0c\u5728\u5f39\u51fa\u7684\u7a97\u53e3\u4e2d\u5f00\u542f\u5168\u90e8\u4e09\u9879\uff1a\u3010\u5141\u8bb8\u81ea\u542f\u52a8\u3011\u3001\u3010\u5141\u8bb8\u5173\u8054\u542f\u52a8\u3011\u548c\u3010\u5141\u8bb8\u540e\u53f0\u6d3b\u52a8\u3011\u3002")});
                     break;
                  case 2:
                     steps = m31.C(new PermissionCardItem[]{new PermissionCardItem("\u6253\u5f00\u300c\u81ea\u542f\u52a8\u6743\u9650\u300d",
                           "\u8fdb\u5165\u7cfb\u7edf\u3010\u8bbe\u7f6e\u3011 \u2794 \u3010\u5e94\u7528\u4e0e\u6743\u9650\u3011 \u2794 \u3010\u6743\u9650\u7ba1\u7406\u3011 \u2794 \u3010\u6743\u9650\u3011\u6807\u7b7e\u9875 \u2794 \u3010\u81ea\u542f\u52a8\u3011\u3002"),
                           new PermissionCardItem("\u5f00\u542f\u592a\u589f\u81ea\u542f\u52a8",
                           "\u627e\u5230\u3010\u592a\u589f\u3011\u5e76\u5f00\u542f\u81ea\u542f\u52a8\u5141\u8bb8\u3002"),
                           new PermissionCardItem("\u5f00\u542f\u9ad8\u8017\u7535\u540e\u53f0\u8fd0\u884c",
                           "\u5728\u3010\u8bbe\u7f6e\u3011 \u2794 \u3010\u7535\u6c60\u3011 \u2794 \u3010\u540e\u53f0\u9ad8\u8017\u7535\u3011\u4e2d\uff0c\u52fe\u9009\u5141\u8bb8\u592a\u589f\u7ee7\u7eed\u5728\u540e\u53f0\u8fd0\u884c\u3002")});
                     break;
                  case 3:
                     steps = m31.C(new PermissionCardItem[]{new PermissionCardItem("\u8fdb\u5165\u300c\u81ea\u542f\u52a8\u7ba1\u7406\u300d",
                           "\u8fdb\u5165\u7cfb\u7edf\u3010\u8bbe\u7f6e\u3011 \u2794 \u3010\u5e94\u7528\u3011 \u2794 \u3010\u81ea\u542f\u52a8\u7ba1\u7406\u3011\u3002"),
                           new PermissionCardItem("\u5141\u8bb8\u81ea\u542f\u52a8\u4e0e\u5173\u8054\u542f\u52a8",
                           "\u627e\u5230\u3010\u592a\u589f\u3011\uff0c\u6253\u5f00\u3010\u5141\u8bb8\u81ea\u542f\u52a8\u3011\u4e0e\u3010\u5141\u8bb8\u5173\u8054\u542f\u52a8\u3011\u5f00\u5173\u3002")});
                     break;
                  case 4:
                     steps = m31.C(new PermissionCardItem[]{new PermissionCardItem("\u6253\u5f00\u300c\u540e\u53f0\u7ba1\u7406\u300d",
                           "\u8fdb\u5165\u3010\u624b\u673a\u7ba1\u5bb6\u3011 \u2794 \u3010\u6743\u9650\u7ba1\u7406\u3011 \u2794 \u3010\u540e\u53f0\u7ba1\u7406\u3011\u3002"),
                           new PermissionCardItem("\u4fdd\u6301\u540e\u53f0\u8fd0\u884c",
                           "\u5c06\u3010\u592a\u589f\u3011\u8bbe\u7f6e\u4e3a\u3010\u5141\u8bb8\u540e\u53f0\u8fd0\u884c\u3011\u6216\u3010\u4fdd\u6301\u540e\u53f0\u5524\u9192\u3011\u3002")});
                     break;
                  case 5:
                     steps = m31.C(new PermissionCardItem[]{new PermissionCardItem("\u68c0\u67e5\u300c\u81ea\u52a8\u8fd0\u884c\u5e94\u7528\u7a0b\u5e8f\u300d",
                           "\u8fdb\u5165\u3010\u8bbe\u7f6e\u3011 \u2794 \u3010\u7535\u6c60\u3011 \u2794 \u3010\u540e\u53f0\u4f7f\u7528\u9650\u5236\u3011\u3002"),
                           new PermissionCardItem("\u79fb\u51fa\u4f11\u7720\u5217\u8868",
                           "\u786e\u4fdd\u592a\u589f\u6ca1\u6709\u5728\u300c\u6df1\u5ea6\u4f11\u7720\u5e94\u7528\u7a0b\u5e8f\u300d\u4e2d\uff0c\u5e76\u52a0\u5165\u3010\u4ece\u4e0d\u4f11\u7720\u7684\u5e94\u7528\u7a0b\u5e8f\u3011\u5217\u8868\u3002")});
                     break;
                  case 6:
                     steps = m31.B(new PermissionCardItem("\u68c0\u67e5\u7cfb\u7edf\u542f\u52a8\u9879",
                           "\u5728\u7cfb\u7edf\u8bbe\u7f6e\u5e94\u7528\u8be6\u60c5\u4e2d\uff0c\u68c0\u67e5\u662f\u5426\u6709\u300c\u81ea\u542f\u52a8\u300d\u6216\u300c\u5f00\u673a\u542f\u52a8\u300d\u6743\u9650\u5e76\u4e88\u4ee5\u653e\u884c\u3002"));
                     break;
                  default:
                     qa2.d();
                     return;
               }
            }
            // The chosen list is stored in the slot and reused until one of the two ordinals
            // changes.
            composer.n0(steps);
         }
         List stepList = (List) steps;
         long background = ((b41) composer.k(d41.a)).n;
         i61 topBar = m31.M(1668603696, new ew4(onBack, 2, (byte) 0), composer);
         // The body lambda receives the state holders themselves rather than their current values,
         // together with the context and the computed step list.
         i61 body = m31.M(977288901, new ec5(romTypeState, panelState, permissionState, context, stepList, grantedStates), composer);
         usedModifier = po4.e;
         ft2.E(usedModifier, topBar, null, null, null, 0, background, 0L, null, body, composer, 805306422, 444);
      } else {
         composer.Y();
         usedModifier = modifier;
      }
      // When a restart scope exists, its d is set to a zo1 that holds the changed bits, onBack and
      // the modifier actually used. Later recompositions can then rerun this function on its own
      // with those arguments.
      qu5 scope = composer.v();
      if (scope != null) {
         scope.d = new zo1(changed, 23, onBack, usedModifier);
      }
   }

   /**
    * Any Throwable from startActivity, such as ActivityNotFoundException for a component that is
    * not installed, becomes false after a warning that names the intent's component is logged. A
    * successful start gives true.
    */
   public static boolean tryStartActivity(Context context, Intent intent) {
      Object result;
      try {
         context.startActivity(intent);
         result = Boolean.TRUE;
      } catch (Throwable e) {
         result = new h06(e);
      }
      Throwable failure = i06.a(result);
      if (failure != null) {
         Log.w("RomAutostartHelper", "\u8df3\u8f6c\u5931\u8d25: " + intent.getComponent(), failure);
         result = Boolean.FALSE;
      }
      return (Boolean) result;
   }

   /**
    * Builds a new map from every PermissionState entry to a granted flag and publishes it with one
    * setValue, so readers of state see flags from a single check. The LinkedHashMap keeps the
    * entries' order, and its initial capacity is pd4.A0 of the entry count, but at least 16.
    */
   public static final void refreshPermissionStates(Context context, cs4 state) {
      y82 entries = PermissionState.ENTRIES;
      int capacity = pd4.A0(m31.q(entries, 10));
      Map map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
      f2 iterator = new f2(entries);
      while (iterator.hasNext()) {
         Object item = iterator.next();
         PermissionState permission = (PermissionState) item;
         int ordinal = permission.ordinal();
         boolean granted = false;
         // Only ordinals 1, 3 and 4 query the system: battery-optimization exemption through
         // PowerManager, the overlay permission through Settings.canDrawOverlays, and
         // notifications through ty4. Ordinals 0 and 2 are recorded as false.
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  if (ordinal != 3) {
                     if (ordinal != 4) {
                        qa2.d();
                        return;
                     }
                     granted = new ty4(context).b.areNotificationsEnabled();
                  } else {
                     granted = Settings.canDrawOverlays(context);
                  }
               }
            } else {
               Object systemService = context.getSystemService("power");
               PowerManager manager;
               // If getSystemService returns null or an object that is not a PowerManager, the
               // exemption is recorded as not granted.
               if (systemService instanceof PowerManager) {
                  manager = (PowerManager) systemService;
               } else {
                  manager = null;
               }
               if (manager != null && manager.isIgnoringBatteryOptimizations(context.getPackageName())) {
                  granted = true;
               }
            }
         }
         map.put(item, granted);
      }
      state.setValue(map);
   }

   /**
    * An iterator with nothing left returns h72.e directly, without building the i37 generator.
    * Otherwise size, step and partialWindows are passed to i37 unchanged.
    */
   public static final Iterator iterateWindowed(Iterator iterator, int size, int step, boolean partialWindows) {
      if (!iterator.hasNext()) {
         return h72.e;
      }
      return ar2.C(new i37(size, step, iterator, partialWindows, null));
   }

   public static final void QuickPhraseCard(QuickPhrase phrase, ip2 onEnabledChange, xo2 onClick, xo2 onDelete, gr2 composer, int changed) {
      composer.f0(-13820746);
      // Fields: phrase uses 2 or 4, onEnabledChange 16 or 32, onClick 128 or 256, onDelete 1024 or
      // 2048, with the higher value marking a change. The mask 0x493 keeps bit 0 and the lower bit
      // of each field. The masked value equals 1170 only when all four arguments are unchanged and
      // bit 0 is clear, which is the only case where V may skip the body.
      int flags = changed | (composer.i(phrase) ? 4 : 2) | (composer.i(onEnabledChange) ? 32 : 16) | (composer.i(onClick) ? 256 : 128) | (composer.i(onDelete) ? 2048 : 1024);
      if (composer.V(flags & 1, (flags & 0x493) != 1170)) {
         l22 colors = d41.a;
         long containerColor = ((b41) composer.k(colors)).I;
         long borderColor = s31.b(0.6F, ((b41) composer.k(colors)).B);
         // flags << 3 & 0x1c00 moves onClick's field from bits 7 to 9 into bits 10 to 12, the
         // field of ft2.r's fourth argument. Example: onClick changed (256) becomes 2048.
         ft2.r(g27.e(po4.e, 1.0F), containerColor, borderColor, onClick, new r75(14.0F, 14.0F, 14.0F, 14.0F),
               m31.M(-38030946, new qb(phrase, onClick, onDelete, onEnabledChange, 13), composer), composer, flags << 3 & 0x1c00 | 0x36006, 0);
      } else {
         composer.Y();
      }
      qu5 scope = composer.v();
      if (scope != null) {
         scope.d = new xl8(phrase, onEnabledChange, onClick, onDelete, changed, 16);
      }
   }

   /**
    * Edits a new phrase when phrase is null and an existing one otherwise. The field states are
    * created only while their slots are empty, so they take their starting values from the first
    * phrase seen; a different phrase passed later into the same slots does not reset them. Missing
    * text starts as "", the icon as "Play", the scope as null and enabled as true.
    */
   public static final void QuickPhraseEditor(QuickPhrase phrase, xo2 onDismiss, rp2 onSave, gr2 composer, int changed) {
      composer.f0(1602683445);
      int flags = changed | (composer.i(phrase) ? 4 : 2) | (composer.i(onDismiss) ? 32 : 16) | (composer.i(onSave) ? 256 : 128);
      boolean defaultEnabled = true;
      if (composer.V(flags & 1, (flags & 0x93) != 146)) {
         Object labelCached = composer.Q();
         String emptyText = "";
         te8 empty = w81.a;
         if (labelCached == empty) {
            String label;
            if (phrase != null) {
               label = phrase.label;
            } else {
               label = null;
            }
            labelCached = vu2.y(label == null ? "" : label);
            composer.n0(labelCached);
         }
         cs4 labelState = (cs4) labelCached;
         Object contentCached = composer.Q();
         if (contentCached == empty) {
            String content;
            if (phrase != null) {
               content = phrase.content;
            } else {
               content = null;
            }
            contentCached = vu2.y(content == null ? "" : content);
            composer.n0(contentCached);
         }
         cs4 contentState = (cs4) contentCached;
         Object descriptionCached = composer.Q();
         if (descriptionCached == empty) {
            String description;
            if (phrase != null) {
               description = phrase.description;
            } else {
               description = null;
            }
            descriptionCached = vu2.y(description != null ? description : emptyText);
            composer.n0(descriptionCached);
         }
         cs4 descriptionState = (cs4) descriptionCached;
         Object iconCached = composer.Q();
         if (iconCached == empty) {
            String icon;
            if (phrase == null || (icon = phrase.iconName) == null) {
               icon = "Play";
            }
            iconCached = vu2.y(icon);
            composer.n0(iconCached);
         }
         cs4 iconState = (cs4) iconCached;
         Object scopeCached = composer.Q();
         if (scopeCached == empty) {
            scopeCached = vu2.y(phrase != null ? phrase.scope : null);
            composer.n0(scopeCached);
         }
         cs4 scopeState = (cs4) scopeCached;
         Object enabledCached = composer.Q();
         if (enabledCached == empty) {
            enabledCached = vu2.y(phrase != null ? phrase.enabled : defaultEnabled);
            composer.n0(enabledCached);
         }
         cs4 enabledState = (cs4) enabledCached;
         Object expandedCached = composer.Q();
         if (expandedCached == empty) {
            expandedCached = vu2.y(Boolean.FALSE);
            composer.n0(expandedCached);
         }
         cs4 expandedState = (cs4) expandedCached;
         // Each first value is the icon name stored in the phrase. The last entry stores "Tool"
         // but is shown with RefreshKind.Wrench.
         w85[] icons = new w85[13];
         icons[0] = new w85("Play", RefreshKind.Play);
         icons[1] = new w85("Check", RefreshKind.Check);
         icons[2] = new w85("Alert", RefreshKind.Alert);
         icons[3] = new w85("Code", RefreshKind.Code);
         icons[4] = new w85("Plus", RefreshKind.Plus);
         icons[5] = new w85("Package", RefreshKind.Package);
         icons[6] = new w85("Search", RefreshKind.Search);
         icons[7] = new w85("Brain", RefreshKind.Brain);
         icons[8] = new w85("Bot", RefreshKind.Bot);
         icons[9] = new w85("Chat", RefreshKind.Chat);
         icons[10] = new w85("Refresh", RefreshKind.Refresh);
         icons[11] = new w85("Terminal", RefreshKind.Terminal);
         icons[12] = new w85("Tool", RefreshKind.Wrench);
         List iconOptions = m31.C(icons);
         // The scope keys null, ANDROID, FLUTTER and REVERSE are the same values that
         // PhraseLibraryScreen filters on, where null means the general scope.
         List scopeOptions = m31.C(new w85[]{new w85(null, "\u901a\u7528\uff08\u6240\u6709\u4f1a\u8bdd\u53ef\u89c1\uff09"),
               new w85("ANDROID", "Android \u5de5\u7a0b\u4e13\u5c5e"),
               new w85("FLUTTER", "Flutter \u5de5\u7a0b\u4e13\u5c5e"),
               new w85("REVERSE", "\u9006\u5411\u5206\u6790\u4e13\u5c5e")});
         // flags >> 3 & 0xe moves onDismiss's field from bits 4 to 6 into bits 1 to 3, the field
         // of ft2.o's first argument. Example: onDismiss changed (32) becomes 4. The first ts0
         // block receives onSave, phrase and the six field holders.
         ft2.o(onDismiss, m31.M(-1539730545, new ts0(onSave, phrase, labelState, descriptionState, contentState, iconState, scopeState, enabledState, 4), composer), null,
               m31.M(-1153868143, new ew4(onDismiss, 3, (byte) 0), composer), m31.M(-960936942, new ou0(phrase, 2), composer),
               m31.M(-768005741, new ts0(labelState, contentState, descriptionState, expandedState, scopeOptions, scopeState, iconOptions, iconState), composer), composer,
               flags >> 3 & 0xe | 0x36c30, 68);
      } else {
         composer.Y();
      }
      qu5 scope = composer.v();
      if (scope != null) {
         scope.d = new on4(phrase, onDismiss, onSave, changed, 6);
      }
   }

   /**
    * Lists the view model's phrases under a scope filter, with three dialogs: a confirmation
    * driven by showConfirmState, the editor, and a delete confirmation. The editor and delete
    * dialogs are tracked by phrase id, and each id is looked up again in the current list on every
    * pass. An id whose phrase has been removed finds nothing, so the delete dialog closes and the
    * editor then depends on showEditorState alone.
    */
   public static final void PhraseLibraryScreen(xo2 onBack, QuickPhraseViewModel viewModel, gr2 composer, int changed) {
      composer.f0(-1194057705);
      int flags = changed | (composer.i(onBack) ? 4 : 2) | (composer.i(viewModel) ? 32 : 16);
      if (composer.V(flags & 1, (flags & 0x13) != 18)) {
         composer.a0();
         if ((changed & 1) != 0 && !composer.C()) {
            composer.Y();
         }
         composer.s();
         ta7 phrases = ff3.e0(viewModel.quickPhrases, composer);
         Object[] editingInputs = new Object[0];
         Object editingInit = composer.Q();
         te8 empty = w81.a;
         if (editingInit == empty) {
            editingInit = new uv4(29);
            composer.n0(editingInit);
         }
         cs4 editingIdState = (cs4) ar2.L(editingInputs, (xo2) editingInit, composer, 48);
         String editingId = (String) editingIdState.getValue();
         QuickPhrase editingPhrase;
         if (editingId != null) {
            Iterator iterator = ((List) phrases.getValue()).iterator();
            while (true) {
               Object candidate;
               if (iterator.hasNext()) {
                  candidate = iterator.next();
                  if (!ff3.P(((QuickPhrase) candidate).id, editingId)) {
                     continue;
                  }
               } else {
                  candidate = null;
               }
               editingPhrase = (QuickPhrase) candidate;
               break;
            }
         } else {
            editingPhrase = null;
         }
         Object[] editorInputs = new Object[0];
         Object editorInit = composer.Q();
         if (editorInit == empty) {
            editorInit = new or5(0);
            composer.n0(editorInit);
         }
         cs4 showEditorState = (cs4) ar2.L(editorInputs, (xo2) editorInit, composer, 48);
         Object[] confirmInputs = new Object[0];
         Object confirmInit = composer.Q();
         if (confirmInit == empty) {
            confirmInit = new or5(1);
            composer.n0(confirmInit);
         }
         cs4 showConfirmState = (cs4) ar2.L(confirmInputs, (xo2) confirmInit, composer, 48);
         Object[] filterInputs = new Object[0];
         Object filterInit = composer.Q();
         if (filterInit == empty) {
            filterInit = new or5(2);
            composer.n0(filterInit);
         }
         cs4 filterState = (cs4) ar2.L(filterInputs, (xo2) filterInit, composer, 48);
         Object[] deleteInputs = new Object[0];
         Object deleteInit = composer.Q();
         if (deleteInit == empty) {
            deleteInit = new or5(3);
            composer.n0(deleteInit);
         }
         cs4 pendingDeleteIdState = (cs4) ar2.L(deleteInputs, (xo2) deleteInit, composer, 48);
         String pendingDeleteId = (String) pendingDeleteIdState.getValue();
         QuickPhrase pendingDeletePhrase;
         if (pendingDeleteId != null) {
            Iterator iterator = ((List) phrases.getValue()).iterator();
            while (true) {
               Object candidate;
               if (iterator.hasNext()) {
                  candidate = iterator.next();
                  if (!ff3.P(((QuickPhrase) candidate).id, pendingDeleteId)) {
                     continue;
                  }
               } else {
                  candidate = null;
               }
               pendingDeletePhrase = (QuickPhrase) candidate;
               break;
            }
         } else {
            pendingDeletePhrase = null;
         }
         w85[] filters = new w85[5];
         // The first filter label includes the size of the unfiltered list, so it changes as
         // phrases are added or removed.
         String allLabel = di5.h(((List) phrases.getValue()).size(), "\u5168\u90e8 (", ")");
         filters[0] = new w85("ALL", allLabel);
         filters[1] = new w85("GENERAL", "\u901a\u7528");
         filters[2] = new w85("ANDROID", "Android");
         filters[3] = new w85("FLUTTER", "Flutter");
         filters[4] = new w85("REVERSE", "\u9006\u5411\u5206\u6790");
         List filterOptions = m31.C(filters);
         List allPhrases = (List) phrases.getValue();
         String selectedFilter = (String) filterState.getValue();
         // The filtered list is remembered and recomputed only when composer.g reports a new
         // phrase list or a new selected key.
         boolean filterChanged = composer.g(allPhrases) | composer.g(selectedFilter);
         Object filtered = composer.Q();
         if (filterChanged || filtered == empty) {
            String filter = (String) filterState.getValue();
            // GENERAL keeps phrases whose scope is null. ANDROID, FLUTTER and REVERSE keep exact
            // scope matches. ALL, a null key and any other key show the whole list.
            if (filter != null) {
               switch (filter) {
                  case "ANDROID": {
                     Iterable source = (List) phrases.getValue();
                     ArrayList matches = new ArrayList<>();
                     filtered = matches;
                     for (Object candidate : source) {
                        if (ff3.P(((QuickPhrase) candidate).scope, "ANDROID")) {
                           matches.add(candidate);
                        }
                     }
                     break;
                  }
                  case "FLUTTER": {
                     Iterable source = (List) phrases.getValue();
                     ArrayList matches = new ArrayList<>();
                     for (Object candidate : source) {
                        if (ff3.P(((QuickPhrase) candidate).scope, "FLUTTER")) {
                           matches.add(candidate);
                        }
                     }
                     filtered = matches;
                     break;
                  }
                  case "ALL":
                     filtered = (List) phrases.getValue();
                     break;
                  case "GENERAL": {
                     Iterable source = (List) phrases.getValue();
                     ArrayList matches = new ArrayList<>();
                     for (Object candidate : source) {
                        if (((QuickPhrase) candidate).scope == null) {
                           matches.add(candidate);
                        }
                     }
                     filtered = matches;
                     break;
                  }
                  case "REVERSE": {
                     Iterable source = (List) phrases.getValue();
                     ArrayList matches = new ArrayList<>();
                     for (Object candidate : source) {
                        if (ff3.P(((QuickPhrase) candidate).scope, "REVERSE")) {
                           matches.add(candidate);
                        }
                     }
                     filtered = matches;
                     break;
                  }
                  default:
                     filtered = (List) phrases.getValue();
                     break;
               }
            } else {
               filtered = (List) phrases.getValue();
            }
            composer.n0(filtered);
         }
         List visiblePhrases = (List) filtered;
         if ((Boolean) showConfirmState.getValue()) {
            composer.e0(-1252231369);
            boolean confirmChanged = composer.g(showConfirmState);
            Object dismiss = composer.Q();
            if (confirmChanged || dismiss == empty) {
               dismiss = new bo4(27, showConfirmState);
               composer.n0(dismiss);
            }
            ft2.o((xo2) dismiss, m31.M(1016819586, new zo1(25, viewModel, showConfirmState), composer), null, m31.M(93652160, new fw4(6, showConfirmState), composer),
                  vv8.r, vv8.s, composer, 224304, 68);
            composer.r(false);
         } else {
            composer.e0(-1251504853);
            composer.r(false);
         }
         // The editor is shown when showEditorState is true, for a new phrase, or when
         // editingPhrase was found, for an existing one. Both must be cleared for it to close,
         // which is why the dismiss block ob receives both holders.
         if (!(Boolean) showEditorState.getValue() && editingPhrase == null) {
            composer.e0(-1250722165);
            composer.r(false);
         } else {
            composer.e0(-1251435227);
            boolean editorStateChanged = composer.g(showEditorState) | composer.g(editingIdState);
            Object dismiss = composer.Q();
            if (editorStateChanged || dismiss == empty) {
               dismiss = new ob(showEditorState, editingIdState, 8);
               composer.n0(dismiss);
            }
            xo2 onDismiss = (xo2) dismiss;
            // The first part is true when viewModel's field holds 0x20 (changed); when the field
            // is 0, it defers to composer.i(viewModel). Example: 0x20 gives true through the
            // second test, while 0x10 (unchanged) gives 32 in the first test, which is not above
            // 32, so both tests are false. Changes to either holder also rebuild the save block.
            boolean saveChanged = ((flags & 0x70 ^ 0x30) > 32 && composer.i(viewModel) || (flags & 0x30) == 32) | composer.g(showEditorState) | composer.g(editingIdState);
            Object save = composer.Q();
            if (saveChanged || save == empty) {
               save = new pr5(viewModel, showEditorState, editingIdState);
               composer.n0(save);
            }
            // Passing 0 as the changed bits makes QuickPhraseEditor compare all three of its
            // arguments itself.
            QuickPhraseEditor(editingPhrase, onDismiss, (rp2) save, composer, 0);
            composer.r(false);
         }
         // The delete dialog is shown only while the pending id still matches a phrase in the
         // current list.
         if (pendingDeletePhrase == null) {
            composer.e0(-1250671140);
            composer.r(false);
         } else {
            composer.e0(-1250671139);
            boolean deleteChanged = composer.g(pendingDeleteIdState);
            Object dismiss = composer.Q();
            if (deleteChanged || dismiss == empty) {
               dismiss = new bo4(26, pendingDeleteIdState);
               composer.n0(dismiss);
            }
            ft2.o((xo2) dismiss, m31.M(-1919262660, new on4(viewModel, pendingDeletePhrase, pendingDeleteIdState, 4), composer), null,
                  m31.M(445202810, new fw4(3, pendingDeleteIdState), composer), vv8.v, m31.M(-1485299016, new ou0(pendingDeletePhrase, 1), composer), composer,
                  224304, 68);
            composer.r(false);
         }
         long background = ((b41) composer.k(d41.a)).n;
         // The body lambda receives the filtered list, not the full one, together with the holders
         // that open the editor, the delete dialog and the filter.
         ft2.E(null, m31.M(-1978967085, new on4(onBack, showConfirmState, showEditorState), composer), null, null,
               m31.M(1181256752, new fw4(4, showEditorState), composer), 0, background, 0L, null,
               m31.M(1241915496, new ah4(visiblePhrases, viewModel, editingIdState, pendingDeleteIdState, filterOptions, filterState, showEditorState), composer), composer, 805330992, 429);
      } else {
         composer.Y();
      }
      qu5 scope = composer.v();
      if (scope != null) {
         scope.d = new k00(onBack, viewModel, changed, 3);
      }
   }

   /**
    * With no items it draws a box of height 90 holding a fixed text. Otherwise it draws a header
    * row with title and subtitle, followed by one StatBar per item, all scaled to the largest
    * count.
    */
   public static final void StatsSection(String title, String subtitle, List items, RefreshKind icon, gr2 composer, int changed) {
      ez setModifier = yg.n0;
      d3 applyCompositeKeyHash = yg.r0;
      ez setCompositeKeyHash = yg.q0;
      ez setLocals = yg.o0;
      ez setMeasurePolicy = yg.p0;
      composer.f0(1611499378);
      int flags = changed | (composer.g(title) ? 4 : 2) | (composer.g(subtitle) ? 32 : 16) | (composer.g(items) ? 256 : 128)
            | (composer.e(icon == null ? -1 : icon.ordinal()) ? 2048 : 1024);
      qu5 scope;
      if (composer.V(flags & 1, (flags & 0x493) != 1170)) {
         boolean isEmpty = items.isEmpty();
         po4 modifier = po4.e;
         mi3 nodeFactory = aw3.L0;
         if (isEmpty) {
            composer.e0(-966300171);
            so4 boxModifier = g27.g(g27.e(modifier, 1.0F), 90.0F);
            zi4 boxPolicy = rc0.c(yg.Y, false);
            int hashCode = Long.hashCode(composer.T);
            oc5 locals = composer.m();
            so4 materialized = fc0.H(composer, boxModifier);
            // Node building follows a fixed order: h0() starts the node, and S, named inserting in
            // StatBar, chooses between creating the node with the factory through l() and reusing
            // the existing one through q0(). The measure policy, locals, key hash and modifier are
            // then written through the yg setters, and r(true) later closes the node.
            composer.h0();
            if (composer.S) {
               composer.l(nodeFactory);
            } else {
               composer.q0();
            }
            oy2.K(setMeasurePolicy, composer, boxPolicy);
            oy2.K(setLocals, composer, locals);
            fa1.j(hashCode, composer, setCompositeKeyHash, composer, applyCompositeKeyHash);
            oy2.K(setModifier, composer, materialized);
            it7.b("\u6682\u65e0\u7edf\u8ba1\u6570\u636e", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                  0, null,
                  fu7.a(((d78) composer.k(f78.a)).l, s31.b(0.55F, ((b41) composer.k(d41.a)).s), 0L, null, null, 0L, 0L, null,
                  null, 16777214), composer, 6, 0, 131070);
            // This early-return path closes its node and group itself and registers its own
            // restart block (kind 0), because it never reaches the shared registration at the end.
            composer.r(true);
            composer.r(false);
            scope = composer.v();
            if (scope != null) {
               scope.d = new yb7(title, subtitle, items, icon, changed, 0);
            }
            return;
         }
         composer.e0(-965874448);
         composer.r(false);
         // The flag is set only when items' field holds 256, the changed mark from composer.g. In
         // that case, or when the slot is empty, the largest count is recomputed.
         int itemsChanged = (flags & 0x380) != 256 ? 0 : 1;
         Object cached = composer.Q();
         if (itemsChanged != 0 || cached == w81.a) {
            Iterator iterator = items.iterator();
            Integer max;
            if (!iterator.hasNext()) {
               max = null;
            } else {
               max = ((StatsRankItem) iterator.next()).count;
               while (iterator.hasNext()) {
                  Integer next = ((StatsRankItem) iterator.next()).count;
                  if (((Comparable) max).compareTo((Object) next) < 0) {
                     max = next;
                  }
               }
            }
            int maxValue;
            // A missing or non-positive maximum becomes 1, so StatBar never divides by zero.
            // Example: counts 3, 7 and 5 give 7, while counts 0 and 0 give 1.
            if (max == null || (maxValue = max) < 1) {
               maxValue = 1;
            }
            cached = maxValue;
            composer.n0(cached);
         }
         int maxCount = ((Number) cached).intValue();
         so4 columnModifier = g27.e(modifier, 1.0F);
         o41 columnPolicy = m41.a(new q10(8.0F, true, new l10(0)), yg.g0, composer, 6);
         int hashCode = Long.hashCode(composer.T);
         oc5 locals = composer.m();
         so4 materialized = fc0.H(composer, columnModifier);
         composer.h0();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.q0();
         }
         oy2.K(setMeasurePolicy, composer, columnPolicy);
         oy2.K(setLocals, composer, locals);
         fa1.j(hashCode, composer, setCompositeKeyHash, composer, applyCompositeKeyHash);
         oy2.K(setModifier, composer, materialized);
         so4 headerModifier = ff3.E0(g27.e(modifier, 1.0F), 4.0F, 0.0F, 2);
         d56 rowPolicy = c56.a(ge4.f, yg.d0, composer, 6);
         int headerHash = Long.hashCode(composer.T);
         oc5 headerLocals = composer.m();
         so4 headerMaterialized = fc0.H(composer, headerModifier);
         composer.h0();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.q0();
         }
         oy2.K(setMeasurePolicy, composer, rowPolicy);
         oy2.K(setLocals, composer, headerLocals);
         fa1.j(headerHash, composer, setCompositeKeyHash, composer, applyCompositeKeyHash);
         oy2.K(setModifier, composer, headerMaterialized);
         l22 typography = f78.a;
         fu7 titleBaseStyle = ((d78) composer.k(typography)).l;
         long fontSize = vu2.t(11);
         ql2 weight = ql2.X;
         l22 colors = d41.a;
         it7.b(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
               fu7.a(titleBaseStyle, s31.b(0.6F, ((b41) composer.k(colors)).s), fontSize, weight, null, 0L, 0L, null, null, 16777208), composer, flags & 0xe,
               0, 131070);
         fu7 subtitleBaseStyle = ((d78) composer.k(typography)).l;
         long subtitleFontSize = vu2.t(11);
         fu7 subtitleStyle = fu7.a(subtitleBaseStyle, s31.b(0.6F, ((b41) composer.k(colors)).s), subtitleFontSize, weight, null, 0L, 0L, null, null, 16777208);
         // flags >> 3 moves icon's field from bits 10 to 12 into bits 7 to 9, where StatBar reads
         // its third argument after & 0x380. The same shift moves subtitle's field into bits 1 to
         // 3 for the Text call.
         int shiftedFlags = flags >> 3;
         it7.b(subtitle, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, shiftedFlags & 0xe, 0, 131070);
         composer.r(true);
         composer.e0(-2034079606);
         // Every bar gets the same maxCount, so bar widths can be compared across the list.
         for (StatsRankItem item : (List<StatsRankItem>) items) {
            StatBar(item, maxCount, icon, composer, shiftedFlags & 0x380);
         }
         composer.r(false);
         composer.r(true);
      } else {
         composer.Y();
      }
      scope = composer.v();
      if (scope == null) {
         return;
      }
      scope.d = new yb7(title, subtitle, items, icon, changed, 1);
   }

   /**
    * Draws one row: a box of height 34 whose background fill covers fraction of its width, with
    * the optional icon and the label laid out in the same box, then the count in a text 48 wide.
    */
   public static final void StatBar(StatsRankItem item, int maxCount, RefreshKind icon, gr2 composer, int changed) {
      composer.f0(-1109286111);
      int flags;
      // A field the caller has already set in changed is kept as given. Only empty fields are
      // filled by comparing the argument, as (changed & 6) == 0 does for item.
      if ((changed & 6) == 0) {
         flags = (composer.i(item) ? 4 : 2) | changed;
      } else {
         flags = changed;
      }
      if ((changed & 0x30) == 0) {
         flags |= composer.e(maxCount) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         flags |= composer.e(icon == null ? -1 : icon.ordinal()) ? 256 : 128;
      }
      if (composer.V(flags & 1, (flags & 0x93) != 146)) {
         // Bar width scales with the count, never below 36% of the row.
         float fraction = ml2.s((maxCount > 0 ? (float) item.count / maxCount : 0.0F) * 0.64F + 0.36F, 0.36F, 1.0F);
         // Example: count 3 with maxCount 7 gives 3/7 * 0.64 + 0.36 ≈ 0.63. A count above maxCount
         // would exceed 1 and is clamped to 1.
         po4 modifier = po4.e;
         so4 rowModifier = g27.e(modifier, 1.0F);
         ka0 centerVertically = yg.e0;
         d56 rowPolicy = c56.a(ge4.f, centerVertically, composer, 54);
         int hashCode = Long.hashCode(composer.T);
         oc5 locals = composer.m();
         so4 materialized = fc0.H(composer, rowModifier);
         composer.h0();
         boolean inserting = composer.S;
         mi3 nodeFactory = aw3.L0;
         if (inserting) {
            composer.l(nodeFactory);
         } else {
            composer.q0();
         }
         ez setMeasurePolicy = yg.p0;
         oy2.K(setMeasurePolicy, composer, rowPolicy);
         ez setLocals = yg.o0;
         oy2.K(setLocals, composer, locals);
         Integer hash = hashCode;
         ez setCompositeKeyHash = yg.q0;
         oy2.K(setCompositeKeyHash, composer, hash);
         d3 applyCompositeKeyHash = yg.r0;
         oy2.I(composer, applyCompositeKeyHash);
         ez setModifier = yg.n0;
         so4 barModifier = g27.g(s5.e(composer, materialized, setModifier, 1.0F, true), 34.0F);
         zi4 boxPolicy = rc0.c(yg.X, false);
         int boxHash = Long.hashCode(composer.T);
         oc5 boxLocals = composer.m();
         so4 boxMaterialized = fc0.H(composer, barModifier);
         composer.h0();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.q0();
         }
         oy2.K(setMeasurePolicy, composer, boxPolicy);
         oy2.K(setLocals, composer, boxLocals);
         fa1.j(boxHash, composer, setCompositeKeyHash, composer, applyCompositeKeyHash);
         oy2.K(setModifier, composer, boxMaterialized);
         so4 fillModifier = ff3.Z(g27.c(g27.e(modifier, fraction), 1.0F), v46.b(17.0F));
         l22 colors = d41.a;
         rc0.a(m31.j(fillModifier, s31.b(0.12F, ((b41) composer.k(colors)).a), ff3.f), composer, 0);
         so4 contentModifier = ff3.E0(g27.e(modifier, 1.0F), 10.0F, 0.0F, 2);
         d56 contentPolicy = c56.a(new q10(6.0F, true, new l10(0)), centerVertically, composer, 54);
         int contentHash = Long.hashCode(composer.T);
         oc5 contentLocals = composer.m();
         so4 contentMaterialized = fc0.H(composer, contentModifier);
         composer.h0();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.q0();
         }
         oy2.K(setMeasurePolicy, composer, contentPolicy);
         oy2.K(setLocals, composer, contentLocals);
         fa1.j(contentHash, composer, setCompositeKeyHash, composer, applyCompositeKeyHash);
         oy2.K(setModifier, composer, contentMaterialized);
         if (icon != null) {
            composer.e0(-1159635114);
            // flags >> 6 & 0xe moves icon's field from bits 7 to 9 into bits 1 to 3, the field of
            // IconSlot.Icon's first argument, and 0x30 fixes the field of its modifier.
            IconSlot.Icon(icon, g27.l(modifier, 14.0F), s31.b(0.8F, ((b41) composer.k(colors)).a), composer, flags >> 6 & 0xe | 0x30, 0);
            composer.r(false);
         } else {
            composer.e0(-1159391981);
            composer.r(false);
         }
         String label = item.label;
         l22 typography = f78.a;
         fu7 labelBaseStyle = ((d78) composer.k(typography)).l;
         long labelFontSize = vu2.t(12);
         ql2 labelWeight = ql2.W;
         it7.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
               fu7.a(labelBaseStyle, ((b41) composer.k(colors)).q, labelFontSize, labelWeight, null, 0L, 0L, null, null, 16777208), composer, 0, 24960, 110590);
         composer.r(true);
         composer.r(true);
         wl6.e(composer, g27.p(modifier, 10.0F));
         String countText = String.valueOf(item.count);
         fu7 countBaseStyle = ((d78) composer.k(typography)).l;
         long countFontSize = vu2.t(12);
         ql2 countWeight = ql2.X;
         fu7 countStyle = fu7.a(countBaseStyle, ((b41) composer.k(colors)).s, countFontSize, countWeight, null, 0L, 0L, null, null, 16777208);
         it7.b(countText, g27.p(modifier, 48.0F), 0L, 0L, null, null, 0L, null, new wn7(6), 0L, 0, false, 0, 0, null, countStyle, composer, 48,
               0, 130044);
         composer.r(true);
      } else {
         composer.Y();
      }
      qu5 scope = composer.v();
      if (scope != null) {
         scope.d = new wb7(item, maxCount, icon, changed);
      }
   }

   /**
    * Shows items in a titled card through x05.p. For lists longer than five it adds an action that
    * opens a dialog. The card and the dialog both use xb7 with the same headers, items and icon,
    * kind 0 for the card and kind 1 for the dialog.
    */
   public static final void PermissionCard(String title, String firstHeader, String secondHeader, ArrayList items, RefreshKind icon, so4 modifier, gr2 composer, int changed) {
      composer.f0(-123833742);
      int flags = changed | (composer.g(items) ? 2048 : 1024) | 0x30000;
      so4 usedModifier;
      if (composer.V(flags & 1, (0x12493 & flags) != 74898)) {
         Object cached = composer.Q();
         te8 empty = w81.a;
         if (cached == empty) {
            // The open flag is remembered without a key, so it persists across recompositions of
            // this card; dismissing the dialog through qr5 receives the same holder.
            cached = vu2.y(Boolean.FALSE);
            composer.n0(cached);
         }
         cs4 showAllState = (cs4) cached;
         i61 action;
         // Only longer lists get a "show all" action.
         if (items.size() > 5) {
            composer.e0(246281202);
            action = m31.M(1473130066, new fw4(11, showAllState), composer);
            composer.r(false);
         } else {
            composer.e0(246746635);
            composer.r(false);
            action = null;
         }
         i61 content = m31.M(-2069304264, new xb7(firstHeader, secondHeader, items, icon, 0), composer);
         po4 defaultModifier = po4.e;
         x05.p(title, defaultModifier, action, content, composer, 3126, 0);
         if ((Boolean) showAllState.getValue()) {
            composer.e0(246983290);
            Object dismiss = composer.Q();
            if (dismiss == empty) {
               dismiss = new qr5(26, showAllState);
               composer.n0(dismiss);
            }
            ft2.o((xo2) dismiss, m31.M(-1551631257, new fw4(12, showAllState), composer), null, null,
                  m31.M(184667178, new lw6(title, 4), composer), m31.M(763433323, new xb7(firstHeader, secondHeader, items, icon, 1), composer), composer,
                  221238, 76);
            composer.r(false);
         } else {
            composer.e0(247926992);
            composer.r(false);
         }
         usedModifier = defaultModifier;
      } else {
         composer.Y();
         usedModifier = modifier;
      }
      qu5 scope = composer.v();
      if (scope != null) {
         scope.d = new vs0(title, firstHeader, secondHeader, items, icon, usedModifier, changed, 10);
      }
   }

   /**
    * Loads and draws an image. The request built from state.a is passed through ja8, and a v30
    * painter is remembered once and then updated on every pass. content draws the painter through
    * a du5 scope. When the request's size resolver is an hd1, drawing goes through ef3.a, which
    * receives the resolver; otherwise a plain box aligned by alignment is used.
    */
   public static final void AsyncImageContent(z30 state, String contentDescription, so4 modifier, ip2 transform, ip2 onState, ah alignment, ge1 contentScale, i61 content, gr2 composer, int changed, int changed1) {
      composer.f0(-205779950);
      boolean stateChanged = composer.g(state);
      int notChangedFlag = 2;
      int stateFlags = (stateChanged ? 4 : 2) | changed;
      boolean descriptionChanged = composer.g(contentDescription);
      int changedFlag = 32;
      int dirty = stateFlags | (descriptionChanged ? 32 : 16);
      if ((changed & 0x180) == 0) {
         dirty |= composer.g(modifier) ? 256 : 128;
      }
      int dirtyAll = ((changed & 0xc00) == 0 ? dirty | (composer.i(transform) ? 2048 : 1024) : dirty) | (composer.i(onState) ? 16384 : 8192);
      if ((0x30000 & changed) == 0) {
         dirtyAll |= composer.g(alignment) ? 131072 : 65536;
      }
      if ((0x180000 & changed) == 0) {
         dirtyAll |= composer.g(contentScale) ? 1048576 : 524288;
      }
      if ((0xc00000 & changed) == 0) {
         dirtyAll |= composer.d(1.0F) ? 8388608 : 4194304;
      }
      if ((0x6000000 & changed) == 0) {
         dirtyAll |= composer.g(null) ? 67108864 : 33554432;
      }
      if ((0x30000000 & changed) == 0) {
         dirtyAll |= composer.e(1) ? 536870912 : 268435456;
      }
      int extra;
      if ((changed1 & 6) == 0) {
         extra = changed1 | (composer.h(true) ? 4 : notChangedFlag);
      } else {
         extra = changed1;
      }
      int extraDirty = (changed1 & 0x30) == 0 ? extra | (!composer.i(content) ? 16 : changedFlag) : extra;
      // The fixed values 1.0F, null, 1 and true are compared as if they were arguments, so every
      // parameter field gets filled. V may skip the body only when the masked first word equals
      // 306783378, meaning every field reports unchanged, and the second word's fields also do.
      if (composer.V(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378 || (extraDirty & 0x13) != 18)) {
         // dirtyAll >> 15 & 0x70 moves contentScale's field from bits 19 and 20 into bits 4 and 5,
         // the field of ja8.d's second argument. Example: 1048576 becomes 32.
         f83 request = ja8.d(state.a, contentScale, composer, dirtyAll >> 15 & 0x70);
         rt5 imageLoader = state.c;
         int shiftedBySix = dirtyAll >> 6;
         int shiftedByTwelve = dirtyAll >> 12;
         o30 equalityDelegate = (o30) composer.k(b64.a);
         composer.e0(-1242991349);
         // The trace section wraps only the painter setup. The finally block closes it even if
         // setup throws, so Trace's begin and end calls stay paired.
         Trace.beginSection("rememberAsyncImagePainter");
         v30 painter;
         try {
            f83 sizedRequest = ja8.c(request, composer);
            ja8.g(sizedRequest);
            p30 input = new p30(imageLoader, sizedRequest, equalityDelegate);
            Object cached = composer.Q();
            te8 empty = w81.a;
            if (cached == empty) {
               cached = new v30(input);
               composer.n0(cached);
            }
            painter = (v30) cached;
            Object scope = composer.Q();
            if (scope == empty) {
               scope = r42.h(composer);
               composer.n0(scope);
            }
            // The painter object persists across passes, but these fields are reassigned on every
            // pass so it always uses the latest callbacks and scale. l(input) comes last so that
            // it sees them.
            painter.e0 = (CoroutineScope) scope;
            painter.f0 = transform;
            painter.g0 = onState;
            painter.h0 = contentScale;
            painter.i0 = ja8.a(composer);
            painter.l(input);
            composer.r(false);
         } finally {
            Trace.endSection();
         }
         i27 sizeResolver = request.q;
         if (!(sizeResolver instanceof hd1)) {
            composer.e0(-1471259157);
            zi4 boxPolicy = rc0.c(alignment, true);
            int hashCode = Long.hashCode(composer.T);
            oc5 locals = composer.m();
            so4 materialized = fc0.H(composer, modifier);
            composer.h0();
            if (composer.S) {
               composer.l(aw3.L0);
            } else {
               composer.q0();
            }
            oy2.K(yg.p0, composer, boxPolicy);
            oy2.K(yg.o0, composer, locals);
            Integer hash = hashCode;
            oy2.K(yg.q0, composer, hash);
            oy2.I(composer, yg.r0);
            oy2.K(yg.n0, composer, materialized);
            content.invoke(new du5(wc0.a, painter, contentDescription, alignment, contentScale), composer, Integer.valueOf(extraDirty & 0x70));
            composer.r(true);
            composer.r(false);
         } else {
            composer.e0(-1470570430);
            ef3.a(modifier, alignment, true, m31.M(-374957172, new ec5(sizeResolver, content, painter, contentDescription, alignment, contentScale, 11), composer), composer,
                  shiftedBySix & 0xe | 0xd80 | shiftedByTwelve & 0x70, 0);
            composer.r(false);
         }
      } else {
         composer.Y();
      }
      qu5 restartScope = composer.v();
      if (restartScope != null) {
         restartScope.d = new ig7(state, contentDescription, modifier, transform, onState, alignment, contentScale, content, changed, changed1);
      }
   }

   /**
    * Draws the painter in a layout node through a kg7 element. Unless bit 0 of changed is set and
    * C() is false, the painter, description, alignment and scale are taken from scope instead of
    * the arguments, and modifier, alpha and clipping are reset to po4.e, 1 and true.
    */
   public static final void ImageBox(du5 scope, so4 modifier, t85 painter, String contentDescription, ah alignment, ge1 contentScale, float alpha, boolean clipToBounds, gr2 composer, int changed) {
      composer.f0(-1375825518);
      int flags;
      if ((changed & 6) == 0) {
         flags = (composer.g(scope) ? 4 : 2) | changed;
      } else {
         flags = changed;
      }
      // Only scope is compared. Every other field is filled with fixed bits, so V's decision
      // depends only on scope and on the bits the caller put in changed.
      int dirty = flags | 0x30;
      if ((changed & 0x180) == 0) {
         dirty = flags | 0xb0;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= 0x400;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= 0x2000;
      }
      if ((0x30000 & changed) == 0) {
         dirty |= 0x10000;
      }
      if ((0x180000 & changed) == 0) {
         dirty |= 0x80000;
      }
      if ((0xc00000 & changed) == 0) {
         dirty |= 0x400000;
      }
      if ((0x6000000 & changed) == 0) {
         dirty |= 0x2000000;
      }
      ge1 usedScale;
      ah usedAlignment;
      String usedDescription;
      t85 usedPainter;
      so4 usedModifier;
      if (composer.V(dirty & 1, (0x2492493 & dirty) != 38347922)) {
         composer.a0();
         if ((changed & 1) != 0 && !composer.C()) {
            composer.Y();
            usedModifier = modifier;
            usedPainter = painter;
            usedDescription = contentDescription;
            usedAlignment = alignment;
            usedScale = contentScale;
         } else {
            usedPainter = scope.b;
            usedDescription = scope.c;
            usedAlignment = scope.d;
            usedScale = scope.e;
            usedModifier = po4.e;
            alpha = 1.0F;
            clipToBounds = true;
         }
         composer.s();
         so4 combined = usedModifier.F(new kg7(usedPainter, usedAlignment, usedScale, alpha, clipToBounds, usedDescription));
         int filterQuality = ja8.b;
         tk measurePolicy = tk.e;
         int hashCode = Long.hashCode(composer.T);
         so4 materialized = fc0.H(composer, combined);
         oc5 locals = composer.m();
         composer.h0();
         if (composer.S) {
            composer.l(aw3.L0);
         } else {
            composer.q0();
         }
         oy2.K(yg.p0, composer, measurePolicy);
         oy2.K(yg.o0, composer, locals);
         oy2.I(composer, yg.r0);
         oy2.K(yg.n0, composer, materialized);
         Integer hash = hashCode;
         oy2.K(yg.q0, composer, hash);
         composer.r(true);
      } else {
         composer.Y();
         usedModifier = modifier;
         usedPainter = painter;
         usedDescription = contentDescription;
         usedAlignment = alignment;
         usedScale = contentScale;
      }
      qu5 restartScope = composer.v();
      if (restartScope != null) {
         restartScope.d = new jg7(scope, usedModifier, usedPainter, usedDescription, usedAlignment, usedScale, alpha, clipToBounds, changed);
      }
   }

   /**
    * Renders one editor per visible variable in list order, showing values[key] or, when absent,
    * the variable's defaultValue, together with validateVariableValue's message. Input type
    * ordinal 3 gets a checkbox row, ordinal 4 a read-only dropdown, and every other type a text
    * field, so the form depends on ProjectTemplateInputType's declaration order. Changes go out
    * only through onValueChange; the form keeps no values of its own.
    */
   public static final void TemplateVariableForm(List variables, Map values, mp2 onValueChange, gr2 composer, int changed) {
      ez setModifier = yg.n0;
      d3 applyCompositeKeyHash = yg.r0;
      ez setCompositeKeyHash = yg.q0;
      ez setLocals = yg.o0;
      ez setMeasurePolicy = yg.p0;
      ja0 start = yg.g0;
      n10 top = ge4.c;
      composer.f0(-1146801320);
      int flags = changed | (composer.g(variables) ? 4 : 2) | (composer.g(values) ? 32 : 16) | (composer.i(onValueChange) ? 256 : 128);
      if (composer.V(flags & 1, (flags & 0x93) != 146)) {
         ArrayList visibleVariables = new ArrayList<>();
         Iterator iterator = variables.iterator();
         while (iterator.hasNext()) {
            Object item = iterator.next();
            if (((ProjectTemplateVariable) item).visible) {
               visibleVariables.add(item);
            }
         }
         for (ProjectTemplateVariable variable : (ArrayList<ProjectTemplateVariable>) visibleVariables) {
            String key = variable.key;
            String description = variable.description;
            ProjectTemplateInputType inputType = variable.inputType;
            String value = (String) values.get(key);
            if (value == null) {
               value = variable.defaultValue;
            }
            String error = validateVariableValue(variable, value, composer);
            int ordinal = inputType.ordinal();
            po4 modifier = po4.e;
            mi3 nodeFactory = aw3.L0;
            te8 empty = w81.a;
            if (ordinal != 3) {
               i61 hintContent = null;
               if (ordinal == 4) {
                  composer.e0(-1924315858);
                  boolean keyChanged = composer.g(variable.key);
                  Object expandedCached = composer.Q();
                  // The dropdown's open flag is re-created when the variable's key changes, so a
                  // different variable in this position starts closed.
                  if (keyChanged || expandedCached == empty) {
                     expandedCached = vu2.y(Boolean.FALSE);
                     composer.n0(expandedCached);
                  }
                  cs4 expandedState = (cs4) expandedCached;
                  o41 columnPolicy = m41.a(top, start, composer, 0);
                  int hashCode = Long.hashCode(composer.T);
                  oc5 locals = composer.m();
                  so4 materialized = fc0.H(composer, modifier);
                  composer.h0();
                  if (composer.S) {
                     composer.l(nodeFactory);
                  } else {
                     composer.q0();
                  }
                  oy2.K(setMeasurePolicy, composer, columnPolicy);
                  oy2.K(setLocals, composer, locals);
                  fa1.j(hashCode, composer, setCompositeKeyHash, composer, applyCompositeKeyHash);
                  oy2.K(setModifier, composer, materialized);
                  // The first option whose value equals the current value supplies the text shown.
                  // With no match, or a null label, the raw value is shown.
                  Iterator options = variable.options.iterator();
                  Object match;
                  do {
                     if (!options.hasNext()) {
                        match = null;
                        break;
                     }
                     match = options.next();
                  } while (!ff3.P(((ProjectTemplateVariableOption) match).value, value));
                  ProjectTemplateVariableOption option = (ProjectTemplateVariableOption) match;
                  // The selected option is shown by its label.
                  if (option != null) {
                     String optionLabel = option.label;
                     if (optionLabel != null) {
                        value = optionLabel;
                     }
                  }
                  if (oe7.C0(description)) {
                     description = null;
                  }
                  if (description == null) {
                     composer.e0(840266840);
                     composer.r(false);
                  } else {
                     composer.e0(840266841);
                     hintContent = m31.M(-1786939254, new lw6(description, 5), composer);
                     composer.r(false);
                  }
                  so4 fillWidth = g27.e(modifier, 1.0F);
                  // The field is read-only: its change callback is a remembered no-op. Selections
                  // come through the menu block hi1, which receives onValueChange and the open
                  // flag.
                  Object noOp = composer.Q();
                  if (noOp == empty) {
                     noOp = new xi7(12);
                     composer.n0(noOp);
                  }
                  vu2.a(value, (ip2) noOp, fillWidth, false, true, null, m31.M(6376975, new om7(variable, 1), composer), null, null,
                        m31.M(-67894894, new fw4(14, expandedState), composer), hintContent, false, null, null, null, false, 0, 0, null,
                        null, composer, 806904240, 0, 8383912);
                  boolean expanded = (Boolean) expandedState.getValue();
                  boolean expandedChanged = composer.g(expandedState);
                  Object dismiss = composer.Q();
                  if (expandedChanged || dismiss == empty) {
                     dismiss = new fd7(4, expandedState);
                     composer.n0(dismiss);
                  }
                  ln.a(expanded, (xo2) dismiss, null, 0L, null, null, null, 0L, 0.0F,
                        m31.M(-1145464284, new hi1(variable, onValueChange, expandedState, 23), composer), composer, 0);
                  composer.r(true);
                  composer.r(false);
                  continue;
               }
               composer.e0(-1922883100);
               String placeholder = variable.placeholder;
               if (oe7.C0(placeholder)) {
                  placeholder = null;
               }
               if (placeholder == null) {
                  composer.e0(-1922646323);
               } else {
                  composer.e0(-1922646322);
                  hintContent = m31.M(1972991434, new lw6(placeholder, 6), composer);
               }
               composer.r(false);
               boolean hasError = error != null;
               ProjectTemplateInputType multiline = ProjectTemplateInputType.MULTILINE;
               boolean singleLine = inputType != multiline;
               // A MULTILINE field gets three lines and is not single-line. NUMBER passes 3
               // instead of 1 as cq3's first argument, and SECRET uses sa5 in place of te8.U.
               int lineCount = inputType == multiline ? 3 : 1;
               cq3 keyboardOptions = new cq3(inputType == ProjectTemplateInputType.NUMBER ? 3 : 1, 0, 123);
               ue8 transformation = inputType == ProjectTemplateInputType.SECRET ? new sa5() : te8.U;
               so4 fillWidth = g27.e(modifier, 1.0F);
               // (flags & 0x380) == 256 is the changed mark in onValueChange's field. Together
               // with composer.i(variable), it decides when the nm7 callback is rebuilt.
               boolean callbackChanged = (flags & 0x380) == 256 | composer.i(variable);
               Object onChange = composer.Q();
               if (callbackChanged || onChange == empty) {
                  onChange = new nm7(onValueChange, variable, 1);
                  composer.n0(onChange);
               }
               vu2.a(value, (ip2) onChange, fillWidth, false, false, null, m31.M(-929723611, new om7(variable, 0), composer), hintContent, null,
                     null, m31.M(-1673143304, new zw6(11, error, variable), composer), hasError, transformation, keyboardOptions, null, singleLine, 0, lineCount, null,
                     null, composer, 1573248, 384, 7671608);
               composer.r(false);
            } else {
               composer.e0(1184827394);
               so4 rowModifier = g27.e(modifier, 1.0F);
               ka0 centerVertically = yg.e0;
               d56 rowPolicy = c56.a(ge4.a, centerVertically, composer, 48);
               int hashCode = Long.hashCode(composer.T);
               oc5 locals = composer.m();
               so4 materialized = fc0.H(composer, rowModifier);
               composer.h0();
               if (composer.S) {
                  composer.l(nodeFactory);
               } else {
                  composer.q0();
               }
               oy2.K(setMeasurePolicy, composer, rowPolicy);
               oy2.K(setLocals, composer, locals);
               fa1.j(hashCode, composer, setCompositeKeyHash, composer, applyCompositeKeyHash);
               oy2.K(setModifier, composer, materialized);
               // Only the text true, in any letter case, checks the box. Any other value,
               // including an empty default, leaves it unchecked.
               boolean checked = value.equalsIgnoreCase("true");
               boolean callbackChanged = (flags & 0x380) == 256 | composer.i(variable);
               Object onChange = composer.Q();
               if (callbackChanged || onChange == empty) {
                  onChange = new nm7(onValueChange, variable, 0);
                  composer.n0(onChange);
               }
               co0.c(checked, (ip2) onChange, null, false, null, composer, 0, 60);
               so4 labelModifier = ff3.G0(modifier, 8.0F, 0.0F, 0.0F, 0.0F, 14);
               o41 columnPolicy = m41.a(top, start, composer, 0);
               int labelHash = Long.hashCode(composer.T);
               oc5 labelLocals = composer.m();
               so4 labelMaterialized = fc0.H(composer, labelModifier);
               composer.h0();
               if (composer.S) {
                  composer.l(nodeFactory);
               } else {
                  composer.q0();
               }
               oy2.K(setMeasurePolicy, composer, columnPolicy);
               oy2.K(setLocals, composer, labelLocals);
               fa1.j(labelHash, composer, setCompositeKeyHash, composer, applyCompositeKeyHash);
               oy2.K(setModifier, composer, labelMaterialized);
               FieldLabel(variable.label, variable.required, composer, 0);
               if (!oe7.C0(description)) {
                  composer.e0(-1976268418);
                  it7.b(variable.description, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((d78) composer.k(f78.a)).l, composer, 0, 0, 131070);
                  composer.r(false);
               } else {
                  composer.e0(-1976155020);
                  composer.r(false);
               }
               rh3.m(composer, true, true, false);
            }
         }
      } else {
         composer.Y();
      }
      qu5 scope = composer.v();
      if (scope != null) {
         scope.d = new on4(variables, values, onValueChange, changed, 21);
      }
   }

   public static final void FieldLabel(String label, boolean required, gr2 composer, int changed) {
      composer.f0(1456890644);
      int flags = changed | (composer.g(label) ? 4 : 2) | (composer.h(required) ? 32 : 16);
      if (composer.V(flags & 1, (flags & 0x13) != 18)) {
         ka0 centerVertically = yg.e0;
         d56 rowPolicy = c56.a(ge4.a, centerVertically, composer, 48);
         int hashCode = Long.hashCode(composer.T);
         oc5 locals = composer.m();
         so4 materialized = fc0.H(composer, po4.e);
         composer.h0();
         if (composer.S) {
            composer.l(aw3.L0);
         } else {
            composer.q0();
         }
         oy2.K(yg.p0, composer, rowPolicy);
         oy2.K(yg.o0, composer, locals);
         Integer hash = hashCode;
         oy2.K(yg.q0, composer, hash);
         oy2.I(composer, yg.r0);
         oy2.K(yg.n0, composer, materialized);
         it7.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, flags & 0xe, 0, 262142);
         if (required) {
            composer.e0(-1413207265);
            it7.b(" *", null, ((b41) composer.k(d41.a)).w, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                  composer, 6, 0, 262138);
            composer.r(false);
         } else {
            composer.e0(-1413135190);
            composer.r(false);
         }
         composer.r(true);
      } else {
         composer.Y();
      }
      qu5 scope = composer.v();
      if (scope != null) {
         scope.d = new t20(label, required, changed);
      }
   }

   /**
    * Carry-less addition is XOR, applied word by word over eight words. sum may be the same array
    * as x or y, because each word is read before it is written.
    */
   public static void addFieldElements(long[] x, long[] y, long[] sum) {
      sum[0] = x[0] ^ y[0];
      sum[1] = x[1] ^ y[1];
      sum[2] = x[2] ^ y[2];
      sum[3] = x[3] ^ y[3];
      sum[4] = x[4] ^ y[4];
      sum[5] = x[5] ^ y[5];
      sum[6] = x[6] ^ y[6];
      long last = x[7];
      sum[7] = y[7] ^ last;
   }

   /**
    * Adds one entry per activity returned by ef3.z2, labelled by ResolveInfo.loadLabel and keyed
    * by its index zk5. This happens only when wt7.d(selection) is false and text is not empty.
    * builder.a() is called before and after the entries, and nothing is added when the list is
    * empty.
    */
   public static final void populateAppList(ho7 builder, Context context, boolean editable, CharSequence text, long selection) {
      if (!wt7.d(selection) && text.length() != 0) {
         PackageManager packageManager = context.getPackageManager();
         List activities = (List) ef3.z2.invoke(context);
         if (!activities.isEmpty()) {
            builder.a();
            int size = activities.size();
            for (int index = 0; index < size; index++) {
               ResolveInfo info = (ResolveInfo) activities.get(index);
               q25.D(builder, new zk5(index), info.loadLabel(packageManager).toString(), 0,
                     new al5(context, info, editable, text, selection));
            }
            builder.a();
         }
      }
   }

   /**
    * vector holds float bits, x high and y low. The zero vector returns 0 directly. Otherwise the
    * result is atan2 with x as the first argument and y as the second, negated and converted to
    * degrees. Example: x 1 and y 0 give atan2(1, 0) = π/2, so the result is -90.
    */
   public static final float calculateAngle(long vector) {
      int xBits = (int) (vector >> 32);
      if (Float.intBitsToFloat(xBits) == 0.0F && Float.intBitsToFloat((int) (vector & 0xffffffffL)) == 0.0F) {
         return 0.0F;
      }
      return -(float) Math.atan2(Float.intBitsToFloat(xBits), Float.intBitsToFloat((int) (vector & 0xffffffffL))) * 180.0F
            / 3.1415927F;
   }

   /**
    * Only changes with both d and h set are counted; useCurrent picks c, otherwise g. With no
    * counted change it returns the sentinel that calculateAverageZoom tests for. Otherwise it
    * passes the count and the summed value to h05.b, and calculateAverageZoom uses that result as
    * the centroid.
    */
   public static final long calculateTotalWeight(mf5 event, boolean useCurrent) {
      List changes = event.a;
      int size = changes.size();
      long sum = 0L;
      int count = 0;
      for (int index = 0; index < size; index++) {
         tf5 change = (tf5) changes.get(index);
         if (change.d && change.h) {
            sum = h05.g(sum, useCurrent ? change.c : change.g);
            count++;
         }
      }
      if (count == 0) {
         return 9205357640488583168L;
      }
      return h05.b(count, sum);
   }

   /**
    * Averages, over the same changes calculateTotalWeight counted, h05.d of h05.f between each
    * position and the centroid, and returns 0 when none count. Because the filter matches
    * calculateTotalWeight's, count is at least 1 once the sentinel check has passed, so the
    * division is defined.
    */
   public static final float calculateAverageZoom(mf5 event, boolean useCurrent) {
      long centroid = calculateTotalWeight(event, useCurrent);
      boolean unspecified = h05.c(centroid, 9205357640488583168L);
      float total = 0.0F;
      if (unspecified) {
         return 0.0F;
      }
      List changes = event.a;
      int size = changes.size();
      int count = 0;
      for (int index = 0; index < size; index++) {
         tf5 change = (tf5) changes.get(index);
         if (change.d && change.h) {
            total = h05.d(h05.f(useCurrent ? change.c : change.g, centroid)) + total;
            count++;
         }
      }
      return total / count;
   }

   /**
    * Places a handle at the vertical middle of the line holding the selection edge the handle
    * belongs to, with x clamped to that line's span. The point is kept inside the visible bounds
    * of state.e() and mapped into state.d's coordinates when both are attached. The sentinel is
    * returned when the handle has no position, manager.f().V is empty, the handle kind is null,
    * there is no layout, or the handle is too far from the line.
    */
   public static final long calculateCursorOffset(s28 manager, ks7 handle, nt7 state, long size) {
      long position = handle.o();
      // The mask 0x7fffffff7fffffffL clears the sign bit of both halves before the comparison with
      // the sentinel.
      if ((0x7fffffff7fffffffL & position) != 9205357640488583168L && manager.f().V.length() != 0) {
         long selection = manager.f().W;
         lu2 handleKind = handle.m();
         int branch;
         if (handleKind == null) {
            branch = -1;
         } else {
            branch = wq7.$SwitchMap$unnamed$lu2[handleKind.ordinal()];
         }
         // Branches 1 and 2 take the selection's high half as the offset and branch 3 takes the
         // low half. A null handle kind gives branch -1, which falls through to the sentinel.
         if (branch != -1) {
            long packedOffset;
            if (branch != 1 && branch != 2) {
               if (branch != 3) {
                  qa2.d();
                  return 0L;
               }
               int rangeConstant = wt7.c;
               packedOffset = selection & 0xffffffffL;
            } else {
               int rangeConstant = wt7.c;
               packedOffset = selection >> 32;
            }
            int offset = (int) packedOffset;
            lt7 layout = state.c();
            if (layout != null) {
               dq4 paragraphs = layout.b;
               float x = Float.intBitsToFloat((int) (position >> 32));
               int line = paragraphs.d(offset);
               float lineLeft = layout.f(line);
               float lineRight = layout.g(line);
               float clampedX = ml2.s(x, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
               // A zero size skips the distance test. Otherwise the handle is dropped when x lies
               // more than half of size's high int away from the line. Example: a line from 10 to
               // 200 with x 250 and width 40 gives clampedX 200 and a distance of 50, which is
               // above 20, so the sentinel is returned; x 215 is kept and moved to 200.
               if (zd3.a(size, 0L) || !(Math.abs(x - clampedX) > (int) (size >> 32) / 2)) {
                  float lineTop = paragraphs.f(line);
                  float centerY = (paragraphs.b(line) - lineTop) / 2.0F + lineTop;
                  long xBits = Float.floatToRawIntBits(clampedX);
                  long result = Float.floatToRawIntBits(centerY) & 0xffffffffL | xBits << 32;
                  // Coordinates whose h() is false are treated as absent, so the clamp to visible
                  // bounds and the mapping into state.d are each skipped independently.
                  hv3 coordinates = state.e();
                  h05 converted = null;
                  if (coordinates != null) {
                     if (!coordinates.h()) {
                        coordinates = null;
                     }
                     if (coordinates != null) {
                        result = clampOffset(result, ef3.b0(coordinates));
                     }
                  }
                  hv3 source = state.e();
                  if (source != null) {
                     if (!source.h()) {
                        source = null;
                     }
                     if (source != null) {
                        hv3 target = (hv3) state.d.getValue();
                        if (target != null) {
                           if (!target.h()) {
                              target = null;
                           }
                           if (target != null) {
                              long mapped = target.G(source, result);
                              converted = new h05(mapped);
                           }
                        }
                        if (converted != null) {
                           result = converted.a;
                        }
                     }
                  }
                  return result;
               }
            }
         }
      }
      return 9205357640488583168L;
   }

   /**
    * Returns 1, meaning no change, when either average is 0, for example when no pointer counts.
    * Otherwise it is the ratio: averages 150 and 100 give 1.5.
    */
   // StateCollector: the host's pointer event, as the mf5 this ratio reads
   public static final float calculatePinchRatio(uihost.PointerEvent event) {
      java.util.ArrayList<tf5> changes = new java.util.ArrayList<>();
      for (uihost.PointerChange change : event.changes) {
         // Each host change becomes a tf5 built from its position, pressed flag, previous position
         // and previous pressed flag, in that order, and mf5 gets null as its second argument.
         changes.add(new tf5(change.position, change.pressed, change.previousPosition, change.previousPressed));
      }
      return calculatePinchRatio(new mf5(changes, null));
   }

   public static final float calculatePinchRatio(mf5 event) {
      // Both averages use only the pointers pressed in both the current and the previous sample,
      // so the ratio compares the same set of pointers.
      float current = calculateAverageZoom(event, true);
      float previous = calculateAverageZoom(event, false);
      if (current == 0.0F || previous == 0.0F) {
         return 1.0F;
      }
      return current / previous;
   }

   /**
    * Returns when both values are positive. Otherwise the message names both values, or only size
    * when the two are equal. Example: size 0 and step 2 give "Both size 0 and step 2 must be
    * greater than zero.", while size 0 and step 0 give "size 0 must be greater than zero.".
    */
   public static final void requireValidSizeStep(int size, int step) {
      if (size > 0 && step > 0) {
         return;
      }
      gy3.p(size != step ? di5.g(size, step, "Both size ", " and step ", " must be greater than zero.")
            : di5.h(size, "size ", " must be greater than zero."));
   }

   /**
    * Adds outline's shape to path according to its type: a65 through jn0.q, z55 by appending its
    * own path, and b65 by first writing its c into scratchPath. scratchPath is reset with g()
    * before reuse so that nothing from an earlier call is appended again. Other outline types go
    * to qa2.d().
    */
   public static final void applyBrush(jn0 path, ar2 outline, vn scratchPath) {
      if (outline instanceof a65) {
         jn0.q(path, ((a65) outline).c);
         return;
      }
      if (outline instanceof b65) {
         scratchPath.g();
         vn.b(scratchPath, ((b65) outline).c);
         path.m(scratchPath);
         return;
      }
      if (outline instanceof z55) {
         path.m(((z55) outline).c);
         return;
      }
      qa2.d();
   }

   /**
    * Clamps x into [a, c] and y into [b, d] of bounds, with both halves packed as float bits and x
    * high. A NaN half fails both comparisons and is returned as NaN. Example: (250, -5) in bounds
    * 0, 0, 200, 100 gives (200, 0).
    */
   public static final long clampOffset(long offset, kv5 bounds) {
      int xBits = (int) (offset >> 32);
      float x = Float.intBitsToFloat(xBits);
      float clampedX = bounds.a;
      if (!(x < clampedX)) {
         float currentX = Float.intBitsToFloat(xBits);
         clampedX = bounds.c;
         if (!(currentX > clampedX)) {
            clampedX = Float.intBitsToFloat(xBits);
         }
      }
      int yBits = (int) (offset & 0xffffffffL);
      float y = Float.intBitsToFloat(yBits);
      float clampedY = bounds.b;
      if (!(y < clampedY)) {
         float currentY = Float.intBitsToFloat(yBits);
         clampedY = bounds.d;
         if (!(currentY > clampedY)) {
            clampedY = Float.intBitsToFloat(yBits);
         }
      }
      return (long) Float.floatToRawIntBits(clampedX) << 32 | Float.floatToRawIntBits(clampedY) & 0xffffffffL;
   }

   // Combines a UTF-16 surrogate pair into a code point.
   public static final int combineSurrogates(int high, int low) {
      // No range check is made; only the low ten bits of each argument are used. Example: 0xD83D
      // and 0xDE00 give 0x3D << 10 | 0x200 = 0xF600, plus 0x10000, which is 0x1F600.
      return ((high & 0x3ff) << 10 | low & 0x3ff) + 65536;
   }

   /**
    * Makes one qo3 per entry in order, indexes them by entry.c, builds the b68 result with parent,
    * and only then fills each binding's Y from its entry's children. Children are converted after
    * result exists because nn0.C0 receives result. A binding whose entry has no children gets the
    * single-element list of ha7.b. A later entry with the same c replaces an earlier one in the
    * key map.
    */
   public static b68 buildClassBindings(ArrayList entries, b68 parent, ro3 owner, ClassLoader loader) {
      int capacity = m31.q(entries, 10);
      ArrayList bindings = new ArrayList<>(capacity);
      for (tr3 entry : (ArrayList<tr3>) entries) {
         String name = entry.b;
         xo3 kind = nn0.D0(entry.d);
         w40.B.T(entry, w40.a[52]);
         bindings.add(new qo3(null, owner, name, kind));
      }
      p93 indexed = l31.X0(entries);
      int size = pd4.A0(m31.q(indexed, 10));
      int mapCapacity = size < 16 ? 16 : size;
      Map byKey = new LinkedHashMap<>(mapCapacity);
      Iterator iterator = indexed.iterator();
      while (true) {
         f2 cursor = (f2) iterator;
         if (!((Iterator) cursor.V).hasNext()) {
            break;
         }
         o93 indexedEntry = (o93) cursor.next();
         int index = indexedEntry.a;
         // bindings and entries share indexes, so the index from l31.X0 finds the binding made for
         // the same entry.
         byKey.put(((tr3) indexedEntry.b).c, bindings.get(index));
      }
      b68 result = new b68(bindings, byKey, parent);
      Iterator bindingIterator = bindings.iterator();
      int position = 0;
      while (bindingIterator.hasNext()) {
         int nextPosition = position + 1;
         qo3 binding = (qo3) bindingIterator.next();
         ArrayList children = ((tr3) entries.get(position)).e;
         int childCapacity = m31.q(children, 10);
         ArrayList converted = new ArrayList<>(childCapacity);
         List values = converted;
         for (rr3 child : (ArrayList<rr3>) children) {
            converted.add(nn0.C0(child, loader, result, null));
         }
         if (converted.isEmpty()) {
            values = m31.B(ha7.b);
         }
         binding.Y = values;
         position = nextPosition;
      }
      return result;
   }

   /**
    * An empty U gives the shared hc8.b instead of a new wrapper; otherwise U is passed to a new
    * hc8.
    */
   public static hc8 toSafeList(zp5 source) {
      if (source.U.size() == 0) {
         return hc8.b;
      }
      return new hc8(source.U);
   }

   /**
    * A doctor check's row: a dot in its status colour, what was checked and found, and the status
    * label. A check that is not healthy leads to onClick when there is one.
    */
   public static final void doctorItemRow(top.meltador.taixu.core.model.DoctorItem item, xo2 onClick, gr2 composer, int changed) {
      long color = doctorStatusColor(item.status, composer);
      b41 scheme = uihost.Ui.INSTANCE.colors(composer);
      // The group key is the hash of item.id, so each row keeps its own slots when the list is
      // reordered. The r(false) at the end closes this group and must stay paired with this call.
      composer.e0(item.id.hashCode());
      // A healthy item, or one with no onClick, gets po4.e and so has no click handling.
      so4 clickable = onClick == null || item.status == HealthStatus.HEALTHY ? po4.e : uihost.Ui.INSTANCE.clickable(true, () -> {
         onClick.invoke();
         return kotlin.Unit.INSTANCE;
      });
      uihost.Ui.INSTANCE.row(composer, uihost.Ui.INSTANCE.fillMaxWidth().F(clickable), new uihost.Spacing(10.0F, uihost.Spacing.START),
            uihost.Ui.INSTANCE.getCenterVertically(), () -> {
         uihost.Ui.INSTANCE.box(composer, new uihost.SizeElement(10.0F, 10.0F).F(new uihost.BackgroundElement(color, 5.0F)),
               uihost.Ui.INSTANCE.getTopStart(), () -> kotlin.Unit.INSTANCE);
         uihost.Ui.INSTANCE.column(composer, uihost.Ui.INSTANCE.weight(1.0F), new uihost.Spacing(0.0F, uihost.Spacing.START),
               uihost.Ui.INSTANCE.getTopStart(), () -> {
            uihost.Ui.INSTANCE.text(composer, item.title, po4.e, uihost.Colors.UNSPECIFIED, 14.0F, false, false, 0.0F, false, Integer.MAX_VALUE);
            uihost.Ui.INSTANCE.text(composer, item.detail, po4.e, scheme.s, 13.0F, false, false, 0.0F, false, Integer.MAX_VALUE);
            return kotlin.Unit.INSTANCE;
         });
         uihost.Ui.INSTANCE.text(composer, item.status.getLabel(), po4.e, color, 13.0F, true, false, 0.0F, false, Integer.MAX_VALUE);
         return kotlin.Unit.INSTANCE;
      });
      composer.r(false);
   }

   /** The colour of a check's status: success green, warning amber, error red, or muted. */
   public static final long doctorStatusColor(HealthStatus status, gr2 composer) {
      // The warning and failure colours are fixed values with a full-alpha 0xff prefix, so they do
      // not follow the theme. The healthy case goes through successColor, and every other status
      // reads the theme's s colour.
      switch (status) {
         case HEALTHY:
            return successColor(composer);
         case WARNING:
            return uihost.Colors.of(0xffb26a00L);
         case FAILED:
            return uihost.Colors.of(0xffb3261eL);
         default:
            return uihost.Ui.INSTANCE.colors(composer).s;
      }
   }

   /**
    * The doctor's note that this Android may not run the Linux runtime, with the way to the app's
    * system settings (onOpenSettings) and to the explanation (onDetails).
    */
   public static final void environmentWarning(xo2 onOpenSettings, xo2 onDetails, gr2 composer, int changed) {
      // The warning colour is computed once and used both for the tinted background, through s31.b
      // with 0.1, and for the text. Each button is built by warningButton.
      long warning = doctorStatusColor(HealthStatus.WARNING, composer);
      uihost.Ui.INSTANCE.column(composer, uihost.Ui.INSTANCE.fillMaxWidth().F(uihost.Ui.INSTANCE.background(s31.b(0.1F, warning), 10.0F))
            .F(uihost.Ui.INSTANCE.padding(12.0F, 8.0F)), new uihost.Spacing(6.0F, uihost.Spacing.START), uihost.Ui.INSTANCE.getTopStart(), () -> {
         uihost.Ui.INSTANCE.text(composer, "\u5f53\u524d Android \u73af\u5883\u53ef\u80fd\u65e0\u6cd5\u8fd0\u884c Linux \u8fd0\u884c\u65f6", po4.e, warning,
               13.0F, false, false, 0.0F, false, Integer.MAX_VALUE);
         uihost.Ui.INSTANCE.row(composer, uihost.Ui.INSTANCE.fillMaxWidth(), new uihost.Spacing(8.0F, uihost.Spacing.START),
               uihost.Ui.INSTANCE.getCenterVertically(), () -> {
            warningButton(composer, "\u6253\u5f00\u8bbe\u7f6e", onOpenSettings);
            warningButton(composer, "\u67e5\u770b\u8bf4\u660e", onDetails);
            return kotlin.Unit.INSTANCE;
         });
         return kotlin.Unit.INSTANCE;
      });
   }

   private static void warningButton(gr2 composer, String label, xo2 onClick) {
      // Keying the group by the label's hash keeps the two buttons' slots apart, even though both
      // come from the same call site.
      composer.e0(label.hashCode());
      uihost.Ui.INSTANCE.button(composer, () -> {
         onClick.invoke();
         return kotlin.Unit.INSTANCE;
      }, po4.e, true, false, () -> {
         uihost.Ui.INSTANCE.text(composer, label, po4.e, uihost.Colors.UNSPECIFIED, 14.0F, false, false, 0.0F, false, Integer.MAX_VALUE);
         return kotlin.Unit.INSTANCE;
      });
      composer.r(false);
   }

   /** The success colour, for healthy checks and the ready note. */
   public static final long successColor(gr2 composer) {
      return uihost.Colors.of(0xff2e7d32L);
   }

    /** Updater.set under the name the APK selector calls (UI host). */
    public static void set(NodeSetter setter, UiComposer composer, Object value) {
        uihost.Nodes.set((ez) setter, composer, value);
    }

    /** Updater.init under the name the APK selector calls (UI host). */
    public static void init(UiComposer composer, NodeInit init) {
        uihost.Nodes.init(composer, (ez) init);
    }

    /** viewModel(modelClass, owner, factory, extras): the owner's store keeps one per class. */
    public static androidx.lifecycle.ViewModel viewModel(kotlin.reflect.KClass modelClass, StoreOwner owner, ViewModelFactory factory,
            ExtrasBundle extras, UiComposer composer) {
        // The class as kotlin-reflect gives it, so that the factory's class checks match a ClassReference too.
        kotlin.reflect.KClass reflected = kotlin.jvm.JvmClassMappingKt.getKotlinClass(kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass));
        // ViewModelProvider.get returns the instance already stored under this class in the
        // owner's store and asks the factory, with extras, only when none is stored.
        return androidx.lifecycle.ViewModelProvider.Companion.create(owner.getViewModelStore(), factory, extras).get(reflected);
    }

    /** LayoutCoordinates.boundsInRoot(clip): the UI host places Views and makes no coordinators, so this is never reached. */
    public static Bounds boundsOf(ModifierEvent coordinator, boolean clip) {
        throw new UnsupportedOperationException("the UI host makes no layout coordinators");
    }

   /** The key-hash outline (fa1.j) under UiContentLambda's name: set the hash, then the node's init block. */
   public static void setKeyHash(int hash, gr2 composer, NodeSetter setHash, gr2 composer2, NodeCheck init) {
      oy2.K((ez) setHash, composer, Integer.valueOf(hash));
      oy2.I(composer2, (ez) init);
   }

   /** The number, then the text (an R8 string outline). */
   public static String concat(int number, String text) {
      // Example: 3 and " items" give "3 items".
      return number + text;
   }

   /** PermissionCard under the name ComposeLambda2 (kind 10) calls. */
   public static final void infoCard(String title, String firstHeader, String secondHeader, ArrayList items, RefreshKind icon, Modifier modifier,
         gr2 composer, int changed) {
      PermissionCard(title, firstHeader, secondHeader, items, icon, (so4) modifier, composer, changed);
   }

   /** rememberComposableLambda(key, block) under the name SettingsSectionLambda calls (UI host). */
   public static i61 rememberLambda(int key, Object block, gr2 composer) {
      return m31.M(key, block, composer);
   }

   /** Modifier.background(color, shape) under the name SettingsSectionLambda calls (UI host). */
   public static so4 background(Modifier modifier, long color, Object shape) {
      return ComposeExt.background(modifier, color, shape);
   }

   /** The outlined compositeKeyHash update of a new node under the name PluginComponentContent calls (UI host). */
   public static void updateKeyHash(int hash, Composer composer, NodeSetter setKeyHash, Composer composer2, NodeInitializer apply) {
      StringFormat.setKeyHash(hash, composer, (ez) setKeyHash, composer2, (d3) apply);
   }
}
