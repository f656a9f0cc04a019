/*
 * Key view over a c_2 map: b() returns the map's n, contains asks the map's containsKey, and
 * iteration uses an i_2 started from the stored key. EMPTY pairs c_2.o with the r0.b_2.a marker as
 * both key and value.
 */
package app.collections;

import H8.i_2;

import g7.k_2;

import java.util.Iterator;

import p0.c_2;

public final class MapKeySet extends k_2 implements n0.b_2 {
   public static final MapKeySet EMPTY;
   public final Object value;
   public final c_2 map;
   public final Object key;

   public MapKeySet(Object key, Object value, c_2 map) {
      this.key = key;
      this.value = value;
      this.map = map;
   }

   @Override
   public final int b() {
      c_2 map = this.map;
      map.getClass();
      return map.n;
   }

   @Override
   public final boolean contains(Object element) {
      return this.map.containsKey(element);
   }

   @Override
   public final Iterator iterator() {
      return new i_2(this.key, this.map);
   }

   static {
      // Both ends start at the same marker object
      r0.b_2 absent = r0.b_2.a;
      EMPTY = new MapKeySet(absent, absent, c_2.o);
   }
}
