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

    // Sử dụng @inject để tiêm userPreference vào UserPreferenceRepositoryImpl
    @Inject
    public UserPreferenceRepositoryImpl(UserPreference userPreference) {
        this.userPreference = userPreference;
    }

}
