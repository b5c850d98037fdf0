/*
 * Runs the landing slideshow: a ViewPager of three background pages, with tab indicators and next
 * and skip buttons, whose title and subtitle text follow the selected page. The layout is drawn
 * edge to edge under a transparent status bar, so the icon gets extra top margin equal to that
 * bar's height. While the view is resumed, a coroutine flow moves the pager forward every three
 * seconds and wraps back to the first page. The job is kept in collectJob so that onPause can stop
 * it.
 */
package com.zenrador.fismobile.fragment.login

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager.widget.ViewPager
import androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener
import com.zenrador.fismobile.SmartHsaApplication
import com.wage_parity.fismobile.R
import app.core.UiUtils
import app.databinding.TabPagerBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds
import app.ui.landing.LandingBackgroundFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.signin.LoginViewModel
import ui.click.ClickDispatcher

/**
 * Introductory slideshow shown as the landing page.
 */
class LandingFragment : Fragment() {

  /** Current instance of the data binding for the fragment view. */
  private var binding: TabPagerBinding? = null

  /** The currently running slide auto play job that should be stopped when fragment is paused. */
  private var collectJob: Job? = null

  /** Sign-in view model shared with the activity. */
  private val viewModel: LoginViewModel by sharedViewModel()

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // Keeps the binding so the listeners and the auto play below can reach the views; false leaves
    // attaching to container to the fragment manager.
    return TabPagerBinding.inflate(inflater, container, false).also { binding = it }.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Draw the content behind a transparent status bar
    val window: Window? = requireActivity().window
    if (window != null) {
      window.statusBarColor = 0
      // With decor fitting off, content extends under the status bar, which is why the icon margin
      // is increased further down.
      WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    binding?.pager?.adapter = CarouselAdapter(childFragmentManager)

    binding?.pager?.addOnPageChangeListener(object : SimpleOnPageChangeListener() {

      // Both string arrays are indexed by page position, so each must hold at least as many
      // entries as the adapter count (3), or the lookup throws.
      override fun onPageSelected(pos: Int) {
        val headerRes = resources.getStringArray(R.array.landing_header)
        val textRes = resources.getStringArray(R.array.landing_content)
        binding?.titleView?.text = headerRes[pos]
        binding?.subtitleView?.text = textRes[pos]
      }
    })

    // Passing true lets the tabs rebuild themselves when the pager's adapter or its data changes.
    binding?.tabLayout?.setupWithViewPager(binding?.pager, true)


    viewLifecycleOwner.lifecycleScope.launch {
      // The block runs each time the view reaches RESUMED and starts a fresh auto play job, while
      // onPause cancels the current one.
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
      // Cancels any job still active so two timers never drive the pager at once.
      if (collectJob?.isActive == true) collectJob?.cancel()
      // Advance the carousel to the next page every few seconds
      val period = 3.seconds
      val initialDelay = 3.seconds
      // Emits after an initial 3 second wait and then every 3 seconds with no end, so only
      // cancellation stops it.
      collectJob = flow {
        delay(initialDelay)
        while (true) {
          emit(Unit)
          delay(period)
        }
      }
        .onCompletion { }
        .map { org.threeten.bp.LocalDateTime.now() }
        .onEach {
          binding?.pager?.apply {
            // Example: with 3 pages and index 2 shown, next is 3 and 3 % 3 is 0, so the carousel
            // scrolls smoothly back to the first page.
            val next = currentItem + 1
            val pageSize = (adapter as CarouselAdapter).count
            setCurrentItem(next % pageSize, true)
          }
        }
        .launchIn(lifecycleScope)
      }
    }


    binding?.nextButton?.setOnClickListener(ClickDispatcher(this, 11))
    // Skip goes straight to the sign-up graph.
    binding?.skipButton?.setOnClickListener { UiUtils.navigateIfNotCurrent(this, R.id.sign_up_graph, null, false, 6) }

    // Add status bar height to top margin
    (binding?.iconView?.layoutParams as? LinearLayout.LayoutParams)?.apply {
      val instance = SmartHsaApplication.getInstance()
      val standardHeight = instance.resources.getDimensionPixelSize(R.dimen.status_bar_default_height)
      // Looks up the platform status bar height by name; getIdentifier returns 0 when no such
      // resource exists, and the app's default height is then kept.
      val resourceId = instance.resources.getIdentifier("status_bar_height", "dimen", "android")
      var height = standardHeight
      if (resourceId > 0) {
        height = instance.resources.getDimensionPixelSize(resourceId)
      }
      topMargin += height
      // Reassigning the params makes the view apply the changed margin.
      binding?.iconView?.layoutParams = this
    }
  }

  override fun onDestroyView() {
    // Drops the binding because the view is gone while the fragment itself may live on.
    binding = null
    super.onDestroyView()
  }

  override fun onPause() {
    // The job was launched in lifecycleScope, so it is stopped here explicitly and cleared, and
    // the next resume starts from a clean state.
    if (collectJob?.isActive == true) collectJob?.cancel()
    collectJob = null
    super.onPause()
  }

  /**
   * An adapter that provides the fragments for the [ViewPager].
   *
   * @constructor Creates a new instance with the provided manager.
   */
  class CarouselAdapter(manager: FragmentManager) :
    FragmentStatePagerAdapter(manager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /** Returns the number of total pages to show. */
    override fun getCount() = 3

    /**
     * Creates a new background page on each call and passes its position as the image index.
     */
    override fun getItem(position: Int) = LandingBackgroundFragment().apply { imageIndex = position }

    /**
     * Returning null saves no page state, so pages are rebuilt through getItem after recreation.
     */
    override fun saveState(): Parcelable? = null
  }

  companion object {

    const val FIRST_PAGE = 0
  }
}
