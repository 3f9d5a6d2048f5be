package com.dorvimex.freebee.framework.datasource.network.repository.errorHandler;

import com.dorvimex.freebee.util.Resource;

import java.io.IOException;

import retrofit2.Response;

/**
 * Implementations turn a Retrofit response into a Resource and may throw IOException, for example
 * while reading the body.
 */
public interface ResponseErrorHandler {
    /**
     * Constructs [Resource] from network response.
     * @param bundle network response
     * @return [Resource] built from the network response
     */
    <T> Resource<T> parseResponse(Response<T> bundle)throws IOException;
}
