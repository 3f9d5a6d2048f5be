/*
 * Handles the clicks of a contact edit dialog. The action value picks the branch, and onClick
 * casts host to ContactInfoDialog. Action 1 rebuilds the dialog's countryItems from a
 * countryRepository search. Action 2 checks the name, country code and mobile number fields,
 * writes the name and number to the device contacts in one batch, and on success passes the
 * cleaned number to the fragment's view model. Action 2 also keeps the binding's isSaving flag in
 * step with the outcome, and any action outside 0 to 3 throws.
 */
package unnamed

import android.content.ContentProviderOperation
import android.content.OperationApplicationException
import android.graphics.Color
import android.graphics.Typeface
import android.os.RemoteException
import android.provider.ContactsContract
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentManager
import com.google.android.gms.tasks.m
import com.google.gson.n
import com.google.gson.t
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.presentation.ui.AppVNOApplication
import com.dorvimex.freebee.framework.presentation.ui.contactdetails.ContactInfoDialog
import com.dorvimex.freebee.framework.presentation.ui.view.CountryCodeItem
import java.util.regex.Pattern
import kotlin.reflect.jvm.internal.impl.types.typeUtil.a
import strings.NativeUtils

class ContactEditClickListener(action: Int, host: Any?) : View.OnClickListener {
	
	/**
	 * Fixed at construction; selects the branch that onClick runs.
	 */
	@JvmField val action: Int
	/**
	 * Untyped; onClick casts it to ContactInfoDialog, so a host of any other type throws
	 * ClassCastException on the first click.
	 */
	@JvmField val host: Any?
	override fun onClick(view: View) {
		val fragment: ContactInfoDialog = host as ContactInfoDialog
		when (action) {
			0 -> {
				val contactInfoDialogViewModel = ContactInfoDialog.behaviorOf(fragment)
				contactInfoDialogViewModel.c(3)
			}
			1 -> {
				// Cleared first so entries from an earlier search never remain; when the country
				// field is empty the list stays empty.
				fragment.countryItems.clear()
				if (m.b(fragment.findViewById(ResourceIds.loginBSheet_edt_country) as EditText).length > 0) {
					val countryRepository = fragment.countryRepository
					val countries = countryRepository.search(
						m.b(fragment.findViewById(ResourceIds.loginBSheet_edt_country) as EditText)
					)
					// countries!! throws if search returns null; items are added in the order the
					// repository returns them.
					for (i in countries!!.indices) {
						val country = countries[i]
						val countryCodeItem = CountryCodeItem(country)
						fragment.countryItems.a(countryCodeItem)
					}
				}
				m.b(fragment)
			}
			2 -> {
				val ERROR = NativeUtils.a(8929)
				// isSaving is set before validation and is reset when a field is empty or the
				// contact write fails.
				val contactInfoDialogViewModel = ContactInfoDialog.bindingOf(fragment)
				contactInfoDialogViewModel.isSaving.c(true)
				// Every check runs even after one fails, so each empty field is flagged on the
				// same click.
				var isValid = true
				if (m.b(fragment.findViewById(ResourceIds.edt_name) as EditText).length == 0) {
					(fragment.findViewById(ResourceIds.edt_name) as EditText).hint = ERROR
					(fragment.findViewById(ResourceIds.edt_name) as EditText).setHintTextColor(Color.RED)
					(fragment.findViewById(ResourceIds.edt_name) as EditText).setTypeface(null, Typeface.ITALIC)
					isValid = false
				}
				if (m.b(fragment.findViewById(ResourceIds.edt_countryCode) as EditText).length == 0) {
					// The country code field is not restyled; an empty one is reported through a.a
					// with a context, which falls back to a.a() when the fragment has none.
					a.a(fragment.context ?: a.a(), NativeUtils.a(8931), 0)
						.show()
					isValid = false
				}
				if (m.b(fragment.findViewById(ResourceIds.edt_mobileNumber) as EditText).length == 0) {
					(fragment.findViewById(ResourceIds.edt_mobileNumber) as EditText).hint = ERROR
					(fragment.findViewById(ResourceIds.edt_mobileNumber) as EditText).setHintTextColor(Color.RED)
					(fragment.findViewById(ResourceIds.edt_mobileNumber) as EditText)
						.setTypeface(null, Typeface.ITALIC)
					isValid = false
				}
				if (!isValid) contactInfoDialogViewModel.isSaving.c(false)
				if (isValid) {
					// Save the details
					val fullName: String = m.b(fragment.findViewById(ResourceIds.edt_name) as EditText)
					// Country code and mobile number are joined with nothing between them, so "91"
					// and "9876543210" give "919876543210".
					val mobileNumber: String = m.b(
						fragment.findViewById(ResourceIds.edt_countryCode) as EditText
					) + m.b(
						fragment.findViewById(ResourceIds.edt_mobileNumber) as EditText
					)
					val type: String = fragment.numberEntity.type
					val contactId: String = fragment.contactEntity.id
					val update = ArrayList<ContentProviderOperation>()
					// Name
					val nameParts =
						fullName.split(NativeUtils.a(8937)).toTypedArray()
					val emptyPart = NativeUtils.a(8938)
					var name = emptyPart
					var given = fullName
					var family = emptyPart
					// Kotlin's split on a String delimiter returns at least one part, so nameParts
					// is never empty. One part fills given, two fill given and family, and three
					// fill given, family and name. Four or more leave given as the whole fullName
					// and family and name as emptyPart.
					if (nameParts.size == 1) given = nameParts[0] else if (nameParts.size == 2) {
						given = nameParts[0]
						family = nameParts[1]
					} else if (nameParts.size == 3) {
						given = nameParts[0]
						family = nameParts[1]
						name = nameParts[2]
					}
					var nameUpdate = ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
					// Only contactId is bound to this selection.
					nameUpdate = nameUpdate.withSelection(NativeUtils.a(8939), arrayOf(contactId))
					nameUpdate = nameUpdate.withValue(NativeUtils.a(8940), given)
					nameUpdate = nameUpdate.withValue(NativeUtils.a(8941), family)
					nameUpdate = nameUpdate.withValue(NativeUtils.a(8942), name)
					update.add(nameUpdate.build())
					// Number
					var numberUpdate = ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
					// The arguments are bound as contactId then type, in the order of the
					// selection's placeholders.
					numberUpdate = numberUpdate.withSelection(
						NativeUtils.a(8943),
						arrayOf(contactId, type)
					)
					numberUpdate = numberUpdate.withValue(NativeUtils.a(8944), mobileNumber)
					update.add(numberUpdate.build())
					var imported: Boolean
					// Both operations go in one applyBatch call. Only RemoteException and
					// OperationApplicationException are caught, and they set imported to false;
					// other exceptions propagate.
					try {
						AppVNOApplication.getAppContext().getContentResolver()
							.applyBatch(NativeUtils.a(8945), update)
						a.a(
							a.a(),
							NativeUtils.a(8946), 0
						).show()
						imported = true
					} catch (e: RemoteException) {
						e.printStackTrace()
						imported = false
					} catch (e: OperationApplicationException) {
						e.printStackTrace()
						imported = false
					}
					if (imported) {
						// Rebuilt the same way as mobileNumber. Matches of the pattern are then
						// replaced with the same string used for emptyPart before the value is
						// added to numberArray.
						val fullNumber: String = m.b(
							fragment.findViewById(ResourceIds.edt_countryCode) as EditText
						) + m.b(
							fragment.findViewById(ResourceIds.edt_mobileNumber) as EditText
						)
						val operation: t = t()
						val numberArray = n()
						numberArray.a(
							Pattern.compile(NativeUtils.a(8947)).matcher(fullNumber)
								.replaceAll(NativeUtils.a(8938))
						)
						operation.a.put(NativeUtils.a(8948), numberArray)
						// On this path this listener does not reset isSaving.
						fragment.getViewModel().update(operation)
					} else {
						// The write failed, so the flag set before validation is cleared here.
						contactInfoDialogViewModel.isSaving.c(false)
						a.a(
							fragment.context ?: a.a(),
							NativeUtils.a(8949), 0
						).show()
					}
				}
			}
			3 -> {
				val manager: FragmentManager? =
					(host as ContactInfoDialog).getFragmentManager()
				// When getFragmentManager returns null, nothing happens.
				manager?.o()
			}
			else -> throw NullPointerException()
		}
	}
	
	/**
	 * The vals have no initializer, so this block is where both get their values.
	 */
	init {
		this.action = action
		this.host = host
	}
}
