/*
 * Abstract class with no members, so it gives subclasses no behavior.
 */
package app.pcap.ui;

public abstract class BaseSiteScreen {
}
