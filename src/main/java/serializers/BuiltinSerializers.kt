/*
 * Gathers serializer lookups for built-in Kotlin types and some wc types, all typed as d_2<T>.
 * Most are extensions on a type's companion, so callers write Int.serializer(). Plain functions
 * cover primitive arrays, collections, tuples and the wc types. The parameterless ones return a
 * value referenced by name, and the generic ones pass their part serializers into a call that
 * builds the composite.
 */
package serializers

import ce.d_2
import codec.serial.a1_2
import codec.serial.b0_2
import codec.serial.c0_2
import codec.serial.c3_2
import codec.serial.d0_2
import codec.serial.f1_2
import codec.serial.f3
import codec.serial.f_2
import codec.serial.g1
import codec.serial.g3
import codec.serial.h_2
import codec.serial.i1
import codec.serial.i3
import codec.serial.i_2
import codec.serial.j3
import codec.serial.k0_2
import codec.serial.l0_2
import codec.serial.l3_2
import codec.serial.m3_2
import codec.serial.o3_2
import codec.serial.p2_2
import codec.serial.p3
import codec.serial.q3_2
import codec.serial.r1_2
import codec.serial.r3_2
import codec.serial.s1_2
import codec.serial.u0_2
import codec.serial.u2
import codec.serial.v0_2
import codec.serial.v2_2
import codec.serial.w2_2
import codec.serial.x1_2
import kotlin.time.Duration
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import reflect.model.c_2
import wc.j_2
import wc.k_2
import wc.l_2
import wc.m_2
import wc.n_2
import wc.o_2
import wc.q_2
import wc.r_2

/**
 * Extending Int.Companion is what lets Int.serializer() resolve here; the other primitive types
 * below follow the same pattern.
 */
public fun Int.Companion.serializer(): d_2<Int> = v0_2

public fun Long.Companion.serializer(): d_2<Long> = g1

public fun Short.Companion.serializer(): d_2<Short> = v2_2

public fun String.Companion.serializer(): d_2<String> = w2_2

public fun Duration.Companion.serializer(): d_2<Duration> = d0_2

@OptIn(ExperimentalUuidApi::class)
public fun Uuid.Companion.serializer(): d_2<Uuid> = r3_2

/**
 * The receiver is the a_2 nested in j_2, so the call reads j_2.a_2.serializer() and the result is
 * typed for j_2.
 */
public fun j_2.a_2.serializer(): d_2<j_2> = g3

public fun l_2.a_2.serializer(): d_2<l_2> = j3

public fun n_2.a_2.serializer(): d_2<n_2> = m3_2

public fun q_2.a_2.serializer(): d_2<q_2> = p3

public fun Boolean.Companion.serializer(): d_2<Boolean> = i_2

/**
 * The name is qualified as ge.l_2 because l_2 is already imported from wc; ge.r_2, ge.k_2 and
 * ge.q_2 below avoid the same clashes.
 */
public fun Byte.Companion.serializer(): d_2<Byte> = ge.l_2

public fun Char.Companion.serializer(): d_2<Char> = ge.r_2

public fun Double.Companion.serializer(): d_2<Double> = c0_2

public fun Float.Companion.serializer(): d_2<Float> = l0_2

/**
 * Unit is itself an object, so this extends Unit directly rather than a companion.
 */
public fun Unit.serializer(): d_2<Unit> = q3_2

/**
 * The bound E: T lets kClass be typed at a supertype of the stored elements; both arguments go to
 * p2_2 unchanged.
 */
public fun <T, E: T> arraySerializer(kClass: c_2<T>, elementSerializer: d_2<E>): d_2<Array<E>> =
    p2_2(kClass, elementSerializer)

public fun booleanArraySerializer(): d_2<BooleanArray> = h_2

public fun byteArraySerializer(): d_2<ByteArray> = ge.k_2

public fun charArraySerializer(): d_2<CharArray> = ge.q_2

public fun doubleArraySerializer(): d_2<DoubleArray> = b0_2

public fun floatArraySerializer(): d_2<FloatArray> = k0_2

public fun intArraySerializer(): d_2<IntArray> = u0_2

/**
 * Each call passes elementSerializer to f_2; the map, entry, pair and triple functions likewise
 * forward their serializers in the order received.
 */
public fun <T> listSerializer(elementSerializer: d_2<T>): d_2<List<T>> =
    f_2(elementSerializer)

public fun longArraySerializer(): d_2<LongArray> = f1_2

/**
 * Key and value serializers are positional, so swapping the arguments swaps which part each one
 * handles.
 */
public fun <K, V> mapEntrySerializer(
    keySerializer: d_2<K>,
    valueSerializer: d_2<V>,
): d_2<Map.Entry<K, V>> = i1(keySerializer, valueSerializer)

public fun <K, V> mapSerializer(
    keySerializer: d_2<K>,
    valueSerializer: d_2<V>,
): d_2<Map<K, V>> = a1_2(keySerializer, valueSerializer)

public fun nothingSerializer(): d_2<Nothing> = r1_2

public fun <K, V> pairSerializer(
    keySerializer: d_2<K>,
    valueSerializer: d_2<V>,
): d_2<Pair<K, V>> = x1_2(keySerializer, valueSerializer)

public fun shortArraySerializer(): d_2<ShortArray> = u2

public fun <A, B, C> tripleSerializer(
    aSerializer: d_2<A>,
    bSerializer: d_2<B>,
    cSerializer: d_2<C>,
): d_2<Triple<A, B, C>> = c3_2(aSerializer, bSerializer, cSerializer)

/**
 * These four are plain functions named after their target type rather than receiver extensions.
 */
public fun serializerForK2(): d_2<k_2> = f3

public fun serializerForR2(): d_2<r_2> = o3_2

public fun serializerForM2(): d_2<m_2> = i3

public fun serializerForO2(): d_2<o_2> = l3_2

// Returns the serializer itself when its descriptor is already nullable, otherwise wraps it.
public fun <T: Any> nullableSerializer(d: d_2<T>): d_2<T?> =
    if(d.descriptor.b()) @Suppress("UNCHECKED_CAST") (d as d_2<T?>)
        else s1_2(d)
