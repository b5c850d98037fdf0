/*
 * Looks up prices for the selected drug and its equivalent NDC, then treats the first result as
 * the preferred drug and the second as the generic. Claims from both are matched by pharmacy nabp,
 * so each output entry carries both copays for one pharmacy. Returns null when the search finds
 * nothing.
 */
package drugs


suspend fun searchDrugPricing(viewModel: DrugViewModel): Collection<PharmacyClaimResult>? {
    val drug = viewModel.selectedDrug.get()
    // For example, ndc "A" with equivalent "B" gives "A,B"; with no equivalent it gives "A"; with
    // no drug selected it gives an empty string.
    val drugNdcs = listOfNotNull(drug?.ndc, drug?.equivalentNdc).joinToString(",")
    val participantId = viewModel.ndcField.getValue() ?: ""
    val searchResult = viewModel.drugsService.searchDrugPrices(
            drugNdcs,
            participantId,
            (drug?.packageSize ?: 1.0).toInt()
    )
            .filter { !it.drug.productName.isNullOrEmpty() }

    var preferredClaims: Collection<PharmacyClaimResult>? = null

    if (searchResult.isNotEmpty()) {

        val preferredResult = searchResult.first()
        // This is null when only one result comes back, and then only preferred claims are used.
        val genericResult = searchResult.getOrNull(1)

        val preferredDrugClaims = preferredResult.claims
        val genericDrugClaims = genericResult?.claims

        val preferredExtract = mutableListOf<PharmacyClaimResult>()

        preferredDrugClaims.forEach { preferredClaim ->
            val pharmacy = preferredClaim.pharmacy
            val nabp = pharmacy?.nabp

            // Claims whose pharmacy has no nabp are dropped.
            nabp?.let {n ->

                val preferredCopay = preferredClaim.cost?.copay
                var genericCopay: String? = null

                if (genericDrugClaims != null) {
                    val matchingClaim = genericDrugClaims.firstOrNull { claim ->
                        claim.pharmacy?.nabp == n
                    }

                    // If several generic claims share the nabp, the first one's copay is used.
                    genericCopay = matchingClaim?.cost?.copay?.let { it }
                }

                PharmacyClaimResult(
                        pharmacy,
                        preferredCopay?.toDoubleOrNull() ?: null,
                        genericCopay?.toDoubleOrNull() ?: null
                )
            }?.let { preferredExtract.add(it) }

        }

        //go get the generic drug
        val genericExtract = genericDrugClaims?.let {
            // This pass adds pharmacies that appear only among the generic claims.
            it.mapNotNull { genericDrugClaim ->
                val nabp = genericDrugClaim.pharmacy?.nabp

                nabp?.let { n ->
                    val preferredDrugClaim = preferredDrugClaims.firstOrNull { claim ->
                        claim.pharmacy?.nabp == n
                    }

                    val preferredCopay = preferredDrugClaim?.cost?.copay

                    val genericCopay = genericDrugClaim.cost?.copay

                    PharmacyClaimResult(
                            genericDrugClaim.pharmacy,
                            preferredCopay?.toDoubleOrNull() ?: null,
                            genericCopay?.toDoubleOrNull() ?: null)
                }
            }
        }

        // distinct() drops entries that equal one another, such as a pharmacy produced by both
        // passes with the same copays.
        preferredClaims = if (genericExtract == null || genericExtract.isEmpty()) preferredExtract else (preferredExtract + genericExtract).distinct()
    }

    return preferredClaims


}
