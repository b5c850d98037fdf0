/*
 * Abstract holder for a screen with a camera PreviewView, header, caption and subtitle texts, an
 * image and an action button. The constructor only stores these views. The static inflate builds
 * the layout R.layout.fragment_check_eligibility through DataBindingUtil, which creates the
 * concrete binding for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.wage_parity.fismobile.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

public abstract class CameraPreviewBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    public final TextView headerText;

    public final LinearLayout contentLayout;

    public final TextView captionText;

    public final TextView subtitleText;

    public final ImageView imageView;

    public final Button actionButton;

    public final PreviewView previewView;

    public CameraPreviewBinding(Object animationComponent, View root, int fieldId, TextView headerText, LinearLayout contentLayout, TextView captionText, TextView subtitleText, ImageView imageView, Button actionButton, PreviewView previewView) {
        super(animationComponent, root, fieldId);
        this.headerText = headerText;
        this.contentLayout = contentLayout;
        this.captionText = captionText;
        this.subtitleText = subtitleText;
        this.imageView = imageView;
        this.actionButton = actionButton;
        this.previewView = previewView;
    }

  /**
   * attachToRoot is passed through unchanged. When it is false, root only supplies layout
   * parameters, and the caller must add the returned root view itself. The result is cast to this
   * type, so it only works if the layout's binding extends CameraPreviewBinding.
   */
  public static CameraPreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_check_eligibility, root, attachToRoot);
  }
}
