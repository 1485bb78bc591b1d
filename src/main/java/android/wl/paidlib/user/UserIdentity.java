/*
 * A Parcelable holder for a login provider name and its access token, so the pair can travel
 * between Android components. writeToParcel and the private Parcel constructor must keep the same
 * field order, provider then token, because Parcel reads values back by position.
 */
package android.wl.paidlib.user;

import android.os.Parcel;
import android.os.Parcelable;

public class UserIdentity implements Parcelable{
	private static final long serialVersionUID = 1L;
	/**
	 * Needed by the Parcelable contract; it rebuilds instances through the private Parcel
	 * constructor.
	 */
	public static final Creator<UserIdentity> CREATOR = new Creator<UserIdentity>() {
		@Override
		public UserIdentity createFromParcel(Parcel source) {
			return new UserIdentity(source);
		}

		@Override
		public UserIdentity[] newArray(int size) {
			return new UserIdentity[size];
		}
	};
	private String mProvider = null;
	private String mAccess_token = null;
	
	public String getAccess_token() {
		return mAccess_token;
	}

	public String getProvider() {
		return mProvider;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(mProvider);
		parcel.writeString(mAccess_token);
	}

	public UserIdentity(String mProvider, String mAccess_token) {
		this.mProvider = mProvider;
		this.mAccess_token = mAccess_token;
	}

	private UserIdentity(Parcel source)
	{
		mProvider = source.readString();
		mAccess_token = source.readString();
	}
	@Override
	public int describeContents() {
		return 0;
	}

}
