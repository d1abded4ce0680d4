// Stand-in for Fabric's Kit: a part that Fabric.with would start; here none starts.
package io.fabric.sdk.android;

public abstract class Kit {
}
