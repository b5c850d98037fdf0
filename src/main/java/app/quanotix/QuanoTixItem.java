/*
 * Builds a data-binding display model for one search result from either an API pharmacy or an API
 * provider. Factory fills the observable fields: it formats names, addresses and phone numbers,
 * and fills in defaults where the API returns null. Each item keeps every location in locations
 * and one current location in location. For pharmacies the current location is the single
 * location; for providers it is the nearest one. hasSharedPhoneNumber compares the current
 * location's numbers with those of the other locations. source keeps the API object the item was
 * built from.
 */
package app.quanotix;

import android.content.Context;
import android.content.res.Resources;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;

import com.zenrador.fismobile.api.ApiEducation;
import com.zenrador.fismobile.api.ApiInsurance;
import com.zenrador.fismobile.api.ApiLocation;
import com.zenrador.fismobile.api.ApiLocationPhoneNumber;
import com.zenrador.fismobile.api.ApiParticipantInsurance;
import com.zenrador.fismobile.api.ApiPharmacy;
import com.zenrador.fismobile.api.ApiProvider;
import com.zenrador.fismobile.api.ApiSpeciality;
import com.zenrador.fismobile.api.ProviderGender;
import com.zenrador.fismobile.model.quanotix.Education;
import com.zenrador.fismobile.model.quanotix.Insurance;
import com.zenrador.fismobile.model.quanotix.Location;
import com.zenrador.fismobile.model.quanotix.LocationPhoneNumber;
import com.zenrador.fismobile.model.quanotix.ParticipantInsurance;
import com.zenrador.fismobile.model.quanotix.ProviderItemKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import app.common.AddressFormatter;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class QuanoTixItem {
    /**
     * Factory's constructor is private, so code outside this class builds items only through this
     * single instance.
     */
    public static final Factory FACTORY = new Factory();

    public final ObservableField<String> name;
    public final ObservableField<String> type;
    public final ObservableField<String> phone;
    public final ObservableField<String> address;
    /**
     * fromProvider stores half of the API ratings average here, so 9.0 becomes 4.5.
     */
    public final ObservableDouble rating;
    /**
     * Starts true; fromPharmacy turns it off.
     */
    public final ObservableBoolean visible;
    public final ObservableBoolean selected;
    public final ObservableField<ItemType> itemType;
    /**
     * Holds speciality display strings and starts as an empty list rather than null.
     */
    public final ObservableField<List<String>> specialities;
    /**
     * For pharmacies this is the same instance that is stored in locations; for providers it is
     * built separately from the nearest API location.
     */
    public final ObservableField<Location> location;
    public final ObservableField<List<Insurance>> insurances;
    /**
     * Holds the entry from insurances whose uuid equals the participant's uuid, or null when
     * nothing matches or no participant insurance was given.
     */
    public final ObservableField<Insurance> matchedInsurance;
    public final ObservableField<List<Education>> educations;
    public final ObservableField<Integer> age;
    /**
     * fromProvider sets this to true exactly when it is called without a participant insurance.
     */
    public final ObservableBoolean outOfNetwork;
    public final ObservableDouble distance;
    public final ObservableDouble latitude;
    public final ObservableDouble longitude;
    public final ObservableField<ProviderGender> gender;
    /**
     * Languages joined with ", " and upper-cased; this stays null when the API gives no language
     * list.
     */
    public final ObservableField<String> languages;
    public final ObservableField<List<String>> languageList;
    public final ObservableField<String> subtitle;
    public final ObservableBoolean hasRatings;
    public final ObservableBoolean insuranceMatched;
    public final ObservableField<String> specialtyNames;
    /**
     * Every number of the nearest location, each formatted and joined by newlines.
     */
    public final ObservableField<String> phoneNumbers;
    /**
     * Starts as an empty list; fromProvider replaces it with one converted Location per API
     * location.
     */
    public List<Location> locations;
    public final ObservableField<String> notes;
    public Double latestDistance;

    /**
     * Returns false when no location other than the current one exists; otherwise compares the
     * current location's numbers with the distinct numbers of every other entry in locations.
     */
    public final boolean hasSharedPhoneNumber() {
        // The local copy shadows the field, and minus returns a new list, so the field itself is
        // never changed here.
        List locations = this.locations;

        Location loc = this.location.get();

        // minus drops only the first element equal to the current location, so whether anything is
        // removed depends on Location equality.
        if (loc != null) {
            locations = CollectionsKt.minus(locations, loc);
        }

        // A pharmacy item holds only its current location, so after the removal the list is empty
        // and the method returns false.
        if (locations.isEmpty()) {
            return false;
        } else {
            // Get all unique phone numbers of every location other than the current one
            List phoneNumberList = new ArrayList();
            for (Location location : (Iterable<? extends Location>) locations) {
                List numbers = location.getPhoneNumbers();
                List numbers2 = null;
                // A location with a null number list adds nothing, instead of adding an empty
                // list.
                if (numbers != null) {
                    List phoneNumbers = new ArrayList(CollectionsKt.collectionSizeOrDefault(numbers, 10));
                    for (LocationPhoneNumber locationPhoneNumber : (Iterable<? extends LocationPhoneNumber>) numbers) {
                        phoneNumbers.add(locationPhoneNumber.getPhone());
                    }
                    numbers2 = phoneNumbers;
                }
                if (numbers2 != null) {
                    phoneNumberList.add(numbers2);
                }
            }

            // Flattens the lists and removes duplicates, so [[a, b], [b, c]] becomes [a, b, c].
            phoneNumberList = CollectionsKt.distinct(CollectionsKt.flatten(phoneNumberList));

            // Get location phone numbers
            Location loc2 = this.location.get();
            List list2 = loc2 != null ? loc2.getPhoneNumbers() : null;
            // A missing current location or number list becomes empty, which makes the
            // intersection empty and the result false.
            if (list2 == null) {
                list2 = EmptyList.INSTANCE;
            }

            // These are the raw numbers from the Location objects, not the formatted strings held
            // in phone.
            List phone = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
            for (LocationPhoneNumber locationPhoneNumber : (Iterable<? extends LocationPhoneNumber>) list2) {
                phone.add(locationPhoneNumber.getPhone());
            }

            // See if any numbers from location match
            return !CollectionsKt.intersect(phoneNumberList, phone).isEmpty();
        }
    }

    /**
     * Boolean flags, itemType and the two list fields get explicit defaults; every other
     * observable starts empty.
     */
    public QuanoTixItem() {
        this.name = new ObservableField<>();
        this.type = new ObservableField<>();
        this.phone = new ObservableField<>();
        this.address = new ObservableField<>();
        this.rating = new ObservableDouble();
        this.visible = new ObservableBoolean(true);
        this.selected = new ObservableBoolean(false);
        this.itemType = new ObservableField<>(ItemType.PROVIDER);
        this.specialities = new ObservableField<>(EmptyList.INSTANCE);
        this.location = new ObservableField<>();
        this.insurances = new ObservableField<>();
        this.matchedInsurance = new ObservableField<>();
        this.educations = new ObservableField<>();
        this.age = new ObservableField<>();
        this.outOfNetwork = new ObservableBoolean(false);
        this.distance = new ObservableDouble();
        this.latitude = new ObservableDouble();
        this.longitude = new ObservableDouble();
        this.gender = new ObservableField<>();
        this.languages = new ObservableField<>();
        this.languageList = new ObservableField<>();
        this.subtitle = new ObservableField<>();
        this.hasRatings = new ObservableBoolean();
        this.insuranceMatched = new ObservableBoolean();
        this.specialtyNames = new ObservableField<>();
        this.phoneNumbers = new ObservableField<>();
        this.locations = EmptyList.INSTANCE;
        this.notes = new ObservableField<>();
    }

    /**
     * This list is what hasSharedPhoneNumber reads; the setter accepts any value, including null.
     */
    public final void setLocations(List<Location> locations) {
        this.locations = locations;
    }

    /**
     * The object that generated this item
     */
    public Object source;

    public static final class Factory {
        private Factory() {
        }

        /**
         * The formatted address is computed once and used both for the item's address and for its
         * only Location.
         */
        public final QuanoTixItem fromPharmacy(Context context, final ApiPharmacy apiPharmacy) {
            QuanoTixItem item = new QuanoTixItem();
            item.name.set(apiPharmacy.getName());

            final Resources resources = context.getResources();

            String address = AddressFormatter.formatAddress(resources, apiPharmacy.getAddress1(), apiPharmacy.getAddress2(), apiPharmacy.getCity(), apiPharmacy.getState(), apiPharmacy.getZipCode());
            item.address.set(address);

            ObservableField<String> observableField = item.phone;
            String phone = apiPharmacy.getPhone();
            // A null or blank phone becomes "". A 10-character phone is split 3/3/4, so
            // "1234567890" becomes "(123) 456-7890". Phones of any other length are kept as they
            // are.
            if (phone != null && !StringsKt.isBlank(phone)) {
                if (phone.length() == 10) {
                    // looks like area code, exchange and subscriber
                    phone = "(" + phone.substring(0, 3) + ") " + (phone.substring(3, 6) + "-" + phone.substring(6));
                }
            } else {
                phone = "";
            }

            observableField.set(phone);
            // Missing distance, latitude and longitude fall back to 0.0.
            item.distance.set(apiPharmacy.getDistance() != null ? apiPharmacy.getDistance() : 0.0);
            item.latitude.set(apiPharmacy.getLatitude() != null ? apiPharmacy.getLatitude() : 0.0);
            item.longitude.set(apiPharmacy.getLongitude() != null ? apiPharmacy.getLongitude() : 0.0);
            item.type.set(apiPharmacy.getType());
            item.visible.set(false);
            item.itemType.set(ItemType.PHARMACY);

            // The Location gets the unformatted API phone, or "" when it is null, so phone
            // comparisons use raw numbers.
            List<LocationPhoneNumber> phoneNumbers = CollectionsKt.listOf(new LocationPhoneNumber(apiPharmacy.getPhone() != null ? apiPharmacy.getPhone() : "", ""));
            Location currentLocation = new Location("",
                    (apiPharmacy.getName() != null ? apiPharmacy.getName() : ""),
                    (apiPharmacy.getLatitude() != null ? apiPharmacy.getLatitude() : 0.0),
                    (apiPharmacy.getLongitude() != null ? apiPharmacy.getLongitude() : 0.0),
                    address,
                    null,
                    null,
                    0.0,
                    null,
                    0.0,
                    null,
                    phoneNumbers,
                    EmptyList.INSTANCE
            );
            // Because the same instance goes into both locations and location,
            // hasSharedPhoneNumber removes it and returns false unless setLocations later replaces
            // the list.
            item.locations = CollectionsKt.listOf(currentLocation);

            item.location.set(currentLocation);

            item.source = apiPharmacy;

            return item;
        }

        /**
         * filterText picks the preferred provider name, both for type and for the first place in
         * specialtyNames. participantInsurance drives the insurance match and the out-of-network
         * flag.
         */
        public final QuanoTixItem fromProvider(final ApiProvider apiProvider, final String filterText, final ApiParticipantInsurance participantInsurance) {
            QuanoTixItem item = new QuanoTixItem();
            ObservableField<String> observableField = item.name;
            String firstName = apiProvider.getFirstName() != null ? apiProvider.getFirstName() : "";
            String middleName = apiProvider.getMiddleName() != null ? apiProvider.getMiddleName() : "";
            String lastName = apiProvider.getLastName() != null ? apiProvider.getLastName() : "";

            StringBuilder builder = new StringBuilder();
            builder.append(firstName);
            builder.append(" ");
            builder.append(middleName);
            builder.append(" ");
            builder.append(lastName);
            // Missing parts become "" and a trailing space is appended. For example, "Ann", null,
            // "Lee" builds "Ann  Lee ", which the regex collapses to "Ann Lee "; nothing trims the
            // trailing space.
            String format = builder.append(" ").toString();

            // Collapse runs of whitespace into single spaces
            String replaced = Pattern.compile("\\s+").matcher(format).replaceAll(" ");
            observableField.set(replaced);

            // A null speciality list is treated as empty, and specialities without a display
            // string are skipped.
            Iterable specialityList = apiProvider.getSpecialities() != null ? apiProvider.getSpecialities() : EmptyList.INSTANCE;
            List<String> displayNames = new ArrayList<>();
            for (ApiSpeciality speciality : (Iterable<ApiSpeciality>) specialityList) {
                String display = speciality.getDisplay();
                if (display != null) {
                    displayNames.add(display);
                }
            }
            item.specialities.set(displayNames);

            // When the API list is null, educations stays unset (null) instead of becoming empty.
            List educations = apiProvider.getEducations();
            if (educations != null) {
                ObservableField<List<Education>> f = item.educations;
                List<Education> educationList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(educations, 10));

                for (Object education : educations) {
                    educationList.add(ProviderItemKt.buildEducation((ApiEducation) education));
                }

                f.set(educationList);
            }

            Number age = apiProvider.getAge();
            // A missing age leaves the field null; intValue drops any fractional part.
            if (age != null) {
                item.age.set(age.intValue());
            }

            ObservableField f = item.type;
            List specialities = apiProvider.getSpecialities();
            ApiSpeciality speciality;

            String providerName;

            // type comes from the first speciality's provider name. The search for a name matching
            // filterText, ignoring case, runs only when that name is unavailable, and "" is the
            // last resort. For example, names [null, "Dentist"] with filter "dentist" give
            // "Dentist".
            if (specialities == null || (speciality = (ApiSpeciality) CollectionsKt.firstOrNull(specialities)) == null
                    || (providerName = speciality.getProviderName()) == null) {
                // Fall back to the speciality whose provider name matches the filter
                List specialities2 = apiProvider.getSpecialities();
                providerName = null;
                if (specialities2 != null) {
                    for (Object element : specialities2) {
                        ApiSpeciality candidate = (ApiSpeciality) element;
                        if (StringsKt.equals(candidate.getProviderName(), filterText, true)) {
                            providerName = candidate.getProviderName();
                            break;
                        }
                    }
                }

                if (providerName == null) {
                    providerName = "";
                }
            }

            f.set(providerName);

            Iterable iterable = apiProvider.getSpecialities();

            // Unique provider names, the one matching the filter first
            Iterable specialtyNames;
            Set set;

            if (iterable != null) {
                Collection collection2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

                for (Object apiSpeciality : iterable) {
                    collection2.add(((ApiSpeciality) apiSpeciality).getProviderName());
                }
                // toSet removes duplicate provider names but keeps their first-seen order, which
                // sets the order the joined string uses.
                set = CollectionsKt.toSet(collection2);
                specialtyNames = set;
            } else {
                set = null;
                specialtyNames = null;
            }

            if (specialtyNames == null) {
                set = EmptySet.INSTANCE;
                specialtyNames = set;
            }

            // Finds the first name equal to filterText when case is ignored, or leaves str5 null
            // when none matches.
            Iterator iterator2 = specialtyNames.iterator();

            String str5;
            while (true) {
                boolean next = iterator2.hasNext();
                if (next) {
                    Object element = iterator2.next();
                    if (StringsKt.equals((String) element, filterText, true)) {
                        str5 = (String) element;
                        break;
                    }
                } else {
                    str5 = null;
                    break;
                }
            }

            String item6 = str5;
            // The matched name is moved to the front, so {"Surgeon", "Dentist"} with filter
            // "DENTIST" becomes ["Dentist", "Surgeon"].
            if (item6 != null) {
                List result2 = CollectionsKt.toMutableList(SetsKt.minus(set, item6));
                result2.add(0, item6);

                specialtyNames = result2;
            }

            // At most five names are shown; with seven names the result is "a, b, c, d, e, ...".
            item.specialtyNames.set(CollectionsKt.joinToString(specialtyNames, ", ", "", "", 5, "...", null));

            Iterable iterable2 = apiProvider.getLocations();
            if (iterable2 != null) {
                // Closest location; a missing distance counts as farthest
                ApiLocation closest = null;

                // Picks the location with the smallest distance; a null distance counts as
                // Double.MAX_VALUE. The strict comparison keeps the earlier location on a tie, so
                // distances [null, 3.2, 1.5] select the third.
                Iterator iterator3 = iterable2.iterator();
                if (iterator3.hasNext()) {
                    closest = (ApiLocation) iterator3.next();
                    double closestDistance = closest.getDistance() != null ? closest.getDistance() : Double.MAX_VALUE;
                    while (iterator3.hasNext()) {
                        ApiLocation candidate = (ApiLocation) iterator3.next();
                        double distance = candidate.getDistance() != null ? candidate.getDistance() : Double.MAX_VALUE;
                        if (Double.compare(closestDistance, distance) > 0) {
                            closest = candidate;
                            closestDistance = distance;
                        }
                    }
                }

                ApiLocation nearestLocation = closest;
                // With a null or empty location list, phone, phoneNumbers, address, coordinates
                // and distance all stay unset.
                if (nearestLocation != null) {
                    // Set the phone from the first number of the closest location
                    ObservableField<String> phone = item.phone;
                    List nearestLocationNumbers = nearestLocation.getPhoneNumbers();
                    ApiLocationPhoneNumber firstNumber;
                    String firstPhoneNumber = null;
                    // Takes the nearest location's first number, or null when it has no numbers.
                    if (nearestLocationNumbers != null && (firstNumber = (ApiLocationPhoneNumber) CollectionsKt.firstOrNull(nearestLocationNumbers)) != null) {
                        firstPhoneNumber = firstNumber.getPhone();
                    }

                    String str = "";
                    if (firstPhoneNumber != null && !StringsKt.isBlank(firstPhoneNumber)) {
                        str = firstPhoneNumber;
                    }

                    String formattedNumber = str;
                    // A blank or missing number has already become "", so only a 10-character
                    // value is reformatted into the (xxx) xxx-xxxx form.
                    if (formattedNumber.length() == 10) {
                        // looks like area code, exchange and subscriber
                        formattedNumber = "(" + formattedNumber.substring(0, 3) + ") " + (formattedNumber.substring(3, 6) + "-" + formattedNumber.substring(6));
                    }

                    phone.set(formattedNumber);

                    // Set all phone numbers
                    ObservableField<String> phoneNumbers = item.phoneNumbers;

                    // Convert phone numbers to multiline string
                    List list4 = nearestLocation.getPhoneNumbers();
                    String allNumbers = "";

                    if (list4 != null) {
                        // A limit of -1 joins every number. Each number gets the same 10-character
                        // formatting, and null or blank numbers become empty lines.
                        allNumbers = CollectionsKt.joinToString(list4, "\n", "", "", -1, "...", new Function1<ApiLocationPhoneNumber, String>() {
                            @Override
                            public String invoke(ApiLocationPhoneNumber apiLocationPhoneNumber) {
                                String formattedNumber = apiLocationPhoneNumber.getPhone();
                                if (formattedNumber != null && !StringsKt.isBlank(formattedNumber)) {
                                    if (formattedNumber.length() == 10) {
                                        // looks like area code, exchange and subscriber
                                        return "(" + formattedNumber.substring(0, 3) + ") " + (formattedNumber.substring(3, 6) + "-" + formattedNumber.substring(6));
                                    }
                                    return formattedNumber;
                                }

                                return "";
                            }
                        });
                    }

                    phoneNumbers.set(allNumbers);

                    // Set the address of the closest location
                    item.address.set(nearestLocation.getAddress());
                    // Set the latitude of the closest location
                    item.latitude.set(nearestLocation.getLatitude() != null ? nearestLocation.getLatitude() : 0.0);
                    // Set the longitude of the closest location
                    item.longitude.set(nearestLocation.getLongitude() != null ? nearestLocation.getLongitude() : 0.0);

                    // Set the distance
                    item.distance.set(nearestLocation.getDistance() != null ? nearestLocation.getDistance() : 0.0);
                }
            }

            Iterable iterable4 = apiProvider.getLocations();
            List map2;
            // Every API location is converted; a null list becomes an empty one.
            if (iterable4 != null) {
                Collection collection2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable4, 10));

                for (Object element : iterable4) {
                    collection2.add(ProviderItemKt.buildLocation((ApiLocation) element));
                }

                map2 = (List) collection2;
            } else {
                map2 = null;
            }

            if (map2 == null) {
                map2 = EmptyList.INSTANCE;
            }
            item.locations = (List<Location>) map2;

            ObservableField<Location> f2 = item.location;

            Location currentLocation = null;
            // The closest location becomes the current one
            Iterable iterator3 = apiProvider.getLocations();
            if (iterator3 != null) {
                ApiLocation closest = null;

                Iterator iterator4 = iterator3.iterator();
                if (iterator4.hasNext()) {
                    closest = (ApiLocation) iterator4.next();
                    double closestDistance = closest.getDistance() != null ? closest.getDistance() : Double.MAX_VALUE;
                    while (iterator4.hasNext()) {
                        ApiLocation candidate = (ApiLocation) iterator4.next();
                        double distance = candidate.getDistance() != null ? candidate.getDistance() : Double.MAX_VALUE;
                        if (Double.compare(closestDistance, distance) > 0) {
                            closest = candidate;
                            closestDistance = distance;
                        }
                    }
                }

                ApiLocation nearestLocation = closest;
                if (nearestLocation != null) {
                    currentLocation = ProviderItemKt.buildLocation(nearestLocation);
                }
            }

            // Null when the provider has no locations.
            f2.set(currentLocation);

            // A null insurance list becomes empty, so insurances is never null after this method.
            List list2 = apiProvider.getInsurances();

            if (list2 == null) {
                list2 = EmptyList.INSTANCE;
            }

            ArrayList<Insurance> list5 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list2, 10));

            for (Object element : list2) {
                list5.add(ProviderItemKt.buildInsurance((ApiInsurance) element));
            }

            item.insurances.set(list5);
            // Participant insurance
            if (participantInsurance != null) {
                // Objects.equals makes two null uuids match. The first matching insurance wins.
                ParticipantInsurance buildParticipantInsurance = ProviderItemKt.buildParticipantInsurance(participantInsurance);

                Insurance insurance = null;
                Iterator<Insurance> iterator4 = list5.iterator();
                while (iterator4.hasNext()) {
                    Insurance candidate = iterator4.next();
                    if (Objects.equals(candidate.getUuid(), buildParticipantInsurance.getUuid())) {
                        insurance = candidate;
                        break;
                    }
                }

                // When no participant insurance is given, these two fields keep their defaults:
                // false and null.
                item.insuranceMatched.set(insurance != null);
                item.matchedInsurance.set(insurance);
            }

            ObservableField f4 = item.languages;
            List list3 = apiProvider.getLanguages();

            String collection3;
            if (list3 != null) {
                // Each language is upper-cased with Locale.US, so ["en", "es"] becomes "EN, ES".
                collection3 = CollectionsKt.joinToString(list3, ", ", "", "", -1, "...", new Function1<String, String>() {
                    @Override
                    public String invoke(String it) {
                        Locale locale = Locale.US;
                        return it.toUpperCase(locale);
                    }
                });
            } else {
                collection3 = null;
            }

            f4.set(collection3);

            ObservableField observableField4 = item.languageList;
            // languageList keeps the raw values, or an empty list when the API list is null.
            List languageList = apiProvider.getLanguages();

            if (languageList == null) {
                languageList = EmptyList.INSTANCE;
            }

            observableField4.set(languageList);

            ObservableField observableField5 = item.gender;
            ProviderGender.Companion companion = ProviderGender.Companion;
            String gender = apiProvider.getGender();

            // A null gender is passed to getGenderByString as "".
            if (gender == null) {
                gender = "";
            }

            observableField5.set(companion.getGenderByString(gender));

            // Always true for providers; pharmacy items keep the default false.
            item.hasRatings.set(true);

            ObservableDouble observableDouble = item.rating;
            // A missing average counts as 0.0, and the value is halved, so 8.0 becomes 4.0.
            Double rating = apiProvider.getRatingsAvg() != null ? apiProvider.getRatingsAvg() : 0.0;
            observableDouble.set((rating) / 2);

            item.itemType.set(ItemType.PROVIDER);
            // insuranceMatched can only be true when a participant insurance was given. The flag
            // is therefore true exactly when participantInsurance is null, and false when it was
            // given, even if nothing matched.
            item.outOfNetwork.set(!item.insuranceMatched.get() && participantInsurance == null);
            item.source = apiProvider;

            return item;
        }
    }

    /**
     * The factory methods in this class assign only PROVIDER and PHARMACY.
     */
    public enum ItemType {
        PROCEDURE,
        PROVIDER,
        PHARMACY,
        LOCATION
    }
}
