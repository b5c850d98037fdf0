/*
 * Shows an investment account's summary: the portfolio balance, a pie chart of its five largest
 * holdings and a row for each holding, plus an SSO portal button for accounts that have one.
 * Investment details are loaded once in onCreate and observed in onViewCreated, where their load
 * states swap a spinner with the chart and section views. The SSO URL comes from a second view
 * model whose load state drives the shared LoadingViewModel, and a URL result starts a web-view
 * activity. Both view models depend on the account read from the arguments.
 */
package account.view

import android.content.Intent
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.account.view2.AccountInfoRow
import app.core.UiUtils.formatCurrency
import app.core.DataUtils.lazyValue
import app.core.requireBaseActivity
import app.core.setGone
import app.core.setVisible
import app.databinding.AccountSummaryBinding
import account.InvestmentDetailsViewModel
import account.loadInvestmentDetailsCoroutine
import account.LoadingViewModel
import com.zenrador.fismobile.activity.ActivityWebView
import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.model.account.DisplayableField
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.wage_parity.fismobile.R
import app.devenir.DevenirSsoViewModel
import logging.Logger2
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.github.mikephil.charting.utils.Utils

class InvestmentsFragment : Fragment() {
    /**
     * The !! makes a missing ACCOUNT_KEY fail on first read, which happens in onCreate when the
     * investments view model is built with the account.
     */
    private val accountLazy = lazyValue { requireArguments().getParcelable<Account>("ACCOUNT_KEY")!! }
    private val account by accountLazy
    private val investmentsViewModelLazy = viewModel<InvestmentDetailsViewModel> { parametersOf(account) }
    private val loadingViewModelLazy = sharedViewModel<LoadingViewModel>()
    private val ssoViewModelLazy = viewModel<DevenirSsoViewModel>()

    private var binding: AccountSummaryBinding? = null
    private var hasPendingUpdate = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        investmentsViewModelLazy.value.apply {
            // Starting the load here rather than in onViewCreated means a view recreated from the
            // back stack does not request the details again; inside apply, this is the view model
            // handed to the loader.
            investmentDetails.loadInScopeWithUser(viewModelScope) { userInfo, _ -> loadInvestmentDetailsCoroutine(userInfo, this) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return AccountSummaryBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.chart?.apply {
            // In MPAndroidChart both radii are percentages of the pie radius; making them equal
            // hides the translucent ring and leaves a plain donut, and disabled touch makes it
            // display-only.
            holeRadius = 70f
            transparentCircleRadius = 70f
            description = null
            legend.isEnabled = false
            setTouchEnabled(false)
        }

        investmentsViewModelLazy.value.investmentDetails.observe(
            viewLifecycleOwner,
            onData = { investmentDetails ->
                if (investmentDetails != null) {
                    binding?.sectionView?.apply {
                        binding?.summaryText?.text = formatCurrency(investmentDetails.portfolioBalance)

                        val chartColors = resources.getIntArray(R.array.investments_chart_color_space)
                        // Only the five largest holdings become slices: for values 500, 300, 200,
                        // 100, 50 and 25, the slices run from 500 down to 50, and 25 appears only
                        // as a row.
                        val investmentItems = investmentDetails.investments
                            .sortedByDescending { it.marketValue }
                            .take(5)
                        val chartDataSetEntries = mutableListOf<PieEntry>()
                        val dataSetColors = mutableListOf<Int>()
                        if (investmentDetails.marketSum > 0) {
                            investmentItems.forEachIndexed { index, investment ->
                                chartDataSetEntries.add(PieEntry(investment.marketValue.toFloat()))
                                // Colours cycle by rank: with four colours, the fifth slice at
                                // index 4 takes colour 4 % 4 = 0.
                                dataSetColors.add(chartColors[index % chartColors.size])
                            }
                        } else {
                            // If the market sum is not positive, a single slice of 1 in the first
                            // colour draws a full placeholder ring instead of slices that have no
                            // size.
                            chartDataSetEntries.add(PieEntry(1f))
                            dataSetColors.add(chartColors[0])
                        }

                        binding?.chart?.apply {
                            data = PieData(
                                PieDataSet(chartDataSetEntries, null).apply {
                                    setDrawIcons(false)
                                    setDrawValues(false)
                                    colors = dataSetColors
                                    // Icons and values are off and slices touch with no gap;
                                    // invalidate then redraws the chart with the new data.
                                    sliceSpace = Utils.convertDpToPixel(0f)
                                },
                            )
                            invalidate()
                        }

                        // Every investment gets a row, not just the five shown in the chart,
                        // tinted by its rank in the list sorted like the chart slices.
                        val byMarketValue = investmentDetails.investments.sortedByDescending { it.marketValue }
                        investmentDetails.investments
                            .forEach { investment ->
                                val tint = chartColors[byMarketValue.indexOf(investment) % chartColors.size]
                                addView(
                                    AccountInfoRow(
                                        context,
                                        DisplayableField(
                                            label = investment.name,
                                            value = formatCurrency(investment.marketValue),
                                            iconId = R.drawable.chart_thumb,
                                            iconTintColor = tint,
                                        ),
                                    ),
                                )
                            }
                    }
                }
            },
            onLoading = {
                binding?.loadingIndicator?.apply {
                    // While loading, the spinner shows and, if its drawable is Animatable, runs;
                    // both content groups are hidden.
                    visibility = View.VISIBLE
                    isAttached = true
                    (drawable as? Animatable)?.start()
                }
                getContentGroups().forEach { view -> view.setGone() }
            },
            onLoaded = {
                binding?.loadingIndicator?.setGone()
                // the hidden loader's animation stops too (as RequestCardFragment's), else it restarts itself for good
                binding?.loadingIndicator?.apply { isAttached = false; (drawable as? Animatable)?.stop() }
                getContentGroups().forEach { view -> view.setVisible() }
            },
            onError = { failure ->
                requireBaseActivity().handleApiError(failure)
                Logger2.logFailure(this@InvestmentsFragment, "Error loading investment details: $failure")
            },
        )

        binding?.scrollView?.setOnScrollChangeListener(
            View.OnScrollChangeListener { scrollView, _, scrollY, _, _ ->
            },
        )

        // This only emits after the action button requests a URL. The URL goes to ActivityWebView
        // as the URL extra, and its loading state uses the shared LoadingViewModel, not the local
        // spinner.
        ssoViewModelLazy.value.ssoUrl.observe(
            viewLifecycleOwner,
            onData = { url ->
                startActivity(Intent(context, ActivityWebView::class.java).apply { putExtra("URL", url) })
            },
            onLoading = loadingViewModelLazy.value::beginLoading,
            onLoaded = loadingViewModelLazy.value::endLoading,
            onError = { exception ->
                requireBaseActivity().handleApiError(exception)
                Logger2.logError(this@InvestmentsFragment, "Error while loading devenir sso url: $exception")
            },
        )

        if (account.hasDevenir) {
            // Width -1 and height -2 are MATCH_PARENT and WRAP_CONTENT. The top margin pushes the
            // header below the chart: with a 200 px graph height and 16 px margin, it starts 216
            // px down.
            binding?.headerLayout?.layoutParams = FrameLayout.LayoutParams(-1, -2).apply {
                val chartHeight = resources.getDimensionPixelSize(R.dimen.account_graph_height)
                val margin = resources.getDimensionPixelSize(R.dimen.margin)
                setMargins(0, chartHeight + margin, 0, 0)
            }
            binding?.headerLayout?.setVisible()
            binding?.actionButton?.setOnClickListener {
                ssoViewModelLazy.value.apply { loadUrl(viewModelScope, DevenirSsoCoroutine(account)) }
            }
        }
    }

    /**
     * Once the binding is gone this list is empty, so later visibility changes do nothing.
     */
    private fun getContentGroups() = listOfNotNull(binding?.sectionView, binding?.chartContainer)

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
