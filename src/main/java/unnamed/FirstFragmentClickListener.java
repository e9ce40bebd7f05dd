/*
 * One click listener class serves several buttons of FirstFragment, choosing its behaviour by the
 * action code fixed at construction. The actions open the camera or the AR camera activity behind
 * a camera permission check, open a mask-brush sheet on an editable copy of the selected image,
 * save or share the corrected bitmap, show the options, toggle the options panel, and pick an
 * image. Each branch reads the fragment's view model flows at click time, so it acts on the latest
 * image and processing state.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import de.gallano.android.autokorrektur.FirstFragment;
import de.gallano.android.autokorrektur.R;
import de.gallano.android.autokorrektur.ar.ArCameraActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FirstFragmentClickListener implements View.OnClickListener {
   public final FirstFragment fragment;
   public final int action;

   public FirstFragmentClickListener(FirstFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      FirstFragment fragment = this.fragment;
      switch(this.action) {
      case 0:
         // Without the permission it is requested and the camera isn't opened.
         if (PermissionChecks.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            fragment.openCamera();
         } else {
            fragment.requestCameraPermission();
         }

         return;
      case 1:
         // The selected image URI is read from the imageState flow; a null URI means no image is
         // chosen yet and only a prompt is shown.
         Uri uri = ((ImageSelection)fragment.getViewModel().imageState.flow.getValue()).uri;
         if (uri != null) {
            try {
               // The decoded bitmap is copied into a mutable ARGB_8888 bitmap so the sheet can
               // paint on it; the decoded one is recycled unless the copy equals it.
               Bitmap decoded = ImageDecoder.decodeBitmap(ImageDecoder.createSource(fragment.requireContext().getContentResolver(), uri));
               Bitmap editable = decoded.copy(Bitmap.Config.ARGB_8888, true);
               if (!decoded.equals(editable)) {
                  decoded.recycle();
               }

               // The editable bitmap held before is recycled before being replaced, so the
               // fragment keeps one editable copy at a time.
               Bitmap previous = fragment.editableBitmap;
               if (previous != null) {
                  previous.recycle();
               }

               fragment.editableBitmap = editable;
               // An existing mask is passed only when processing has reached a ProcessedState;
               // otherwise the sheet starts with a null mask.
               Object currentState = fragment.getViewModel().processingState.flow.getValue();
               ProcessedState processed;
               if (currentState instanceof ProcessedState) {
                  processed = (ProcessedState)currentState;
               } else {
                  processed = null;
               }

               Bitmap mask;
               if (processed != null) {
                  mask = processed.result.mask;
               } else {
                  mask = null;
               }

               MaskBrushBottomSheet sheet = new MaskBrushBottomSheet();
               sheet.sourceBitmap = editable;
               sheet.maskBitmap = mask;
               // Callback code 0 is the handler that receives the mask once the sheet applies it.
               FragmentCallback callback = new FragmentCallback(fragment, 0);
               sheet.onMaskApplied = callback;
               sheet.show(fragment.fragmentManager(), "MaskBrushBottomSheet");
            } catch (Exception e) {
               fragment.showMessage("Fehler beim Laden des Bildes: " + e.getMessage());
            }
         } else {
            fragment.showMessage("Bitte zuerst ein Bild ausw\u00e4hlen");
         }

         return;
      case 2:
         fragment.showOptions();
         return;
      case 3:
         ProcessingState exportState = (ProcessingState)fragment.getViewModel().processingState.flow.getValue();
         // Saving needs a ProcessedState with a non-null corrected bitmap; a ProcessedState whose
         // corrected bitmap is null shows no message at all.
         if (exportState instanceof ProcessedState) {
            Bitmap corrected = ((ProcessedState)exportState).result.corrected;
            if (corrected != null) {
               ExportManager exportManager = fragment.exportManager;
               // exportManager is a late-initialized property, so reading it before it is assigned
               // throws.
               if (exportManager == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("exportManager");
                  throw null;
               }

               // The confirmation appears only when saveToGallery returns a non-null result.
               if (exportManager.saveToGallery(corrected) != null) {
                  fragment.showMessage(fragment.getString(R.string.saved_to_gallery));
               }
            }
         } else {
            fragment.showMessage(fragment.getString(R.string.nothing_to_save));
         }

         return;
      case 4:
         ProcessingState shareState = (ProcessingState)fragment.getViewModel().processingState.flow.getValue();
         if (!(shareState instanceof ProcessedState)) {
            fragment.showMessage(fragment.getString(R.string.nothing_to_share));
         } else {
            PipelineOutput result = ((ProcessedState)shareState).result;
            Bitmap correctedBitmap = result.corrected;
            // Sharing runs in a coroutine on the view lifecycle scope with both the original and
            // the corrected bitmap; a null corrected bitmap does nothing.
            if (correctedBitmap != null) {
               Bitmap original = result.original;
               CoroutineUtils.launch(LifecycleScopes.scopeOf(fragment.getViewOwner()), null, null, new CameraShutdownBlock(fragment, original, correctedBitmap, null, 12), 3);
            }
         }

         return;
      case 5:
         // The AR camera activity is started through the host's context; a fragment without a host
         // raises an error instead.
         if (PermissionChecks.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            Intent cameraIntent = new Intent(fragment.requireContext(), ArCameraActivity.class);
            FragmentHost host = fragment.host;
            if (host != null) {
               host.context.startActivity(cameraIntent, null);
            } else {
               StateErrors.raise("Fragment ", fragment, " not attached to Activity");
            }
         } else {
            fragment.requestCameraPermission();
         }

         return;
      case 6:
         View panel = fragment.binding.optionsPanel;
         boolean visible;
         if (fragment.binding.optionsPanel.getVisibility() == View.VISIBLE) {
            visible = true;
         } else {
            visible = false;
         }

         int visibility;
         if (visible) {
            // Each click flips the panel.
            visibility = View.GONE;
         } else {
            visibility = View.VISIBLE;
         }

         panel.setVisibility(visibility);
         return;
      default:
         if (fragment.binding.filePickerSwitch.isChecked()) {
            fragment.imageContentLauncher.launch("image/*");
         } else {
            Context context = fragment.requireContext();
            int sdk = Build.VERSION.SDK_INT;
            // The system photo picker is used when available, otherwise a plain content chooser
            if (sdk >= Build.VERSION_CODES.TIRAMISU || sdk >= Build.VERSION_CODES.R && SdkHelper.getSdkExtensionVersion() >= 2 || context.getPackageManager().resolveActivity(new Intent("androidx.activity.result.contract.action.PICK_IMAGES"), PackageManager.MATCH_DEFAULT_ONLY | PackageManager.MATCH_SYSTEM_ONLY) != null) {
               // The request is limited to images before it goes to pickMediaLauncher.
               ResultLauncher launcher = fragment.pickMediaLauncher;
               AppUtils mediaType = AppUtils.IDENTITY;
               MediaPickRequest request = new MediaPickRequest();
               request.option = DefaultPickOption.INSTANCE;
               request.option = ImagePickOption.INSTANCE;
               request.mediaType = mediaType;
               launcher.launch(request);
            } else {
               // Fallback for devices without a photo picker: ACTION_GET_CONTENT filtered to image
               // MIME types.
               Intent contentIntent = new Intent(Intent.ACTION_GET_CONTENT);
               contentIntent.setType("image/*");
               fragment.contentIntentLauncher.launch(contentIntent);
            }
         }

         return;
      }
   }
}
