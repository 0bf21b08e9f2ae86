/*
 * Exposes the ad manager's medium and small native ad types as static constants, with alias fields
 * holding the same enum values.
 */
package app.admanager.types;

import com.admanager.Helper.NativeType;

public abstract class NativeTypes {

    public static final NativeType nativeMedium = NativeType.NATIVE_MEDIUM;
    public static final NativeType nativeSmall = NativeType.NATIVE_SMALL;
    public static final NativeType nativeMediumAlias = nativeMedium;
    public static final NativeType nativeSmallAlias = nativeSmall;
    public static final NativeType nativeSmallCopy = nativeSmallAlias;
}
