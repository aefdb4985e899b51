/*
 * Injectable holder for one AddToWhatsappPack, whose pack field is null until assigned.
 */
package app.pack.model;

import javax.inject.Inject;

public final class PackAddToWhatsappHolder {

    public AddToWhatsappPack pack;

    @Inject
    public PackAddToWhatsappHolder() {
    }
}
