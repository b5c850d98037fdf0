/*
 * Lazy loader behind ParametersProvider.getIpAddress that returns the device's first non-loopback
 * IP address as text, or an empty string when there is none. It scans the interfaces once to pick
 * one, scans that interface again to take its address, and then trims any IPv6 scope suffix.
 */
package app.service;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/** Finds the first non-loopback address of the first interface that has one. */
public final class IpAddressLoader extends Lambda implements Function0 {

    public static final IpAddressLoader instance = new IpAddressLoader();

    public IpAddressLoader() {
        super(0);
    }

    @Override
    public Object invoke() {
        InetAddress address;
        Object obj;
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            Intrinsics.checkNotNullExpressionValue(interfaces, "getNetworkInterfaces()");
            // Interfaces are visited in the order NetworkInterface enumerates them. The outer loop
            // stops at the first interface holding any non-loopback address and leaves it in obj;
            // if none qualifies, obj is null after the last one.
            Iterator it = kotlin.sequences.SequencesKt.asSequence(kotlin.collections.CollectionsKt.iterator(interfaces)).iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                NetworkInterface networkInterface = (NetworkInterface) obj;
                Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
                Intrinsics.checkNotNullExpressionValue(addresses, "addresses");
                Iterator it2 = kotlin.sequences.SequencesKt.asSequence(kotlin.collections.CollectionsKt.iterator(addresses)).iterator();
                // After this scan, address is the first non-loopback address of this interface, or
                // null when all of its addresses are loopback or it has none.
                while (true) {
                    if (!it2.hasNext()) {
                        address = null;
                        break;
                    }
                    address = (InetAddress) it2.next();
                    if (!address.isLoopbackAddress()) {
                        break;
                    }
                }
                if (address != null)
                    break;
            }
            // The chosen interface is scanned again from the start for its first non-loopback
            // address, which may be IPv4 or IPv6 depending on enumeration order.
            NetworkInterface nInterface = (NetworkInterface) obj;
            // Stays empty when no interface qualified.
            String ip = "";
            if (nInterface != null) {
                Enumeration<InetAddress> addresses = nInterface.getInetAddresses();
                Intrinsics.checkNotNullExpressionValue(addresses, "nInterface.inetAddresses");
                Iterator it3 = kotlin.sequences.SequencesKt.asSequence(kotlin.collections.CollectionsKt.iterator(addresses)).iterator();
                while (true) {
                    address = null;
                    if (!it3.hasNext())
                        break;
                    InetAddress item = (InetAddress) it3.next();
                    boolean notLoopback = !item.isLoopbackAddress();
                    if (notLoopback) {
                        address = item;
                        break;
                    }
                }
                if (address != null)
                    ip = address.getHostAddress();
                // Strip an IPv6 scope id such as "%wlan0".
                boolean containsChar = kotlin.text.StringsKt.contains(ip, '%', false);
                // For example, "fe80::1%wlan0" has '%' at index 7, so substring(0, 7) yields
                // "fe80::1".
                if (containsChar)
                    ip = ip.substring(0, kotlin.text.StringsKt.indexOf(ip, '%', 0, false));
            }
            return ip;
        } catch (Throwable th) {
            // Checked exceptions such as the SocketException that getNetworkInterfaces can throw
            // escape unchanged through sneakyThrow, even though invoke declares none.
            throw sneakyThrow(th);
        }
    }

    /** Rethrows any throwable unchanged without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site and the cast is erased, so the
        // original throwable is thrown with no ClassCastException. The RuntimeException return
        // type only lets callers write throw, and that throw never runs.
        throw (T) thrown;
    }
}
