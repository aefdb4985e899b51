/*
 * Concrete service component with no members; all of its behaviour comes from
 * ServiceComponentBase.
 */
package com.ixdatro.stickermaker.application;

public final class ServiceCImpl extends ServiceComponentBase {
}
