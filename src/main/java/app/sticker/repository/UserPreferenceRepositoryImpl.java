package app.sticker.repository;

import javax.inject.Inject;

import repository.BackgroundRepository;
import preference.UserPreference;

/**
 * Binds the injected UserPreference to the BackgroundRepository contract; no methods beyond the
 * interface are declared here.
 */
public final class UserPreferenceRepositoryImpl implements BackgroundRepository {

    public final UserPreference userPreference;
    /** The same preferences under the name the image picker callbacks read them by. */
    public final UserPreference preferences;

    // Sử dụng @inject để tiêm userPreference vào UserPreferenceRepositoryImpl
    @Inject
    public UserPreferenceRepositoryImpl(UserPreference userPreference) {
        this.userPreference = userPreference;
        this.preferences = userPreference;
    }

}
